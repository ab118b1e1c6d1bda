/*
 * Toggles a ContentLoadingProgressBar between shown and hidden from one boolean.
 */
package com.dalnotec.uikit.extensions

import androidx.core.widget.ContentLoadingProgressBar

fun ContentLoadingProgressBar.onLoading(isLoading: Boolean) {
    if (isLoading) {
        show()
    } else {
        hide()
    }
}
