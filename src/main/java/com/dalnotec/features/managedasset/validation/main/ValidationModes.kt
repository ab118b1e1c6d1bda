/*
 * The two values a validation view state can hold in its mode field.
 */
package com.dalnotec.features.managedasset.validation.main

enum class ValidationModes {
    WITHOUT_REASON,
    WITH_REASON
}
