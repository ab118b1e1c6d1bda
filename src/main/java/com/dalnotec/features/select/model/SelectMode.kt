/*
 * Selection behaviours of the select screen; SelectParams parcels them by name.
 */
package com.dalnotec.features.select.model

enum class SelectMode {
    SINGLE_SELECT,
    SINGLE_SELECT_WITHOUT_APPLY,
    MULTI_SELECT
}
