/*
 * Snackbar categories, each carrying a fixed integer code from 0 to 4.
 */
package com.dalnotec.uikit.view

enum class SnackType(val types: Int) {
    SNACK_TYPE_NONE           (0),
    SNACK_TYPE_ERROR          (1),
    SNACK_TYPE_NO_CONNECTION  (2),
    SNACK_TYPE_SUCCESS        (3),
    SNACK_TYPE_INFO           (4)
}
