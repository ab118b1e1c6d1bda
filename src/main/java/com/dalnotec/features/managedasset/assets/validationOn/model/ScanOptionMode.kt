/*
 * The three ways a scan can run: search, search and validate, or validate.
 */
package com.dalnotec.features.managedasset.assets.validationOn.model

enum class ScanOptionMode {
    SEARCH,
    SEARCH_AND_VALIDATE,
    VALIDATE
}
