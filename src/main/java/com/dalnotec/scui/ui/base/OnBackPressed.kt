/*
 * Defines a single callback for handling a back press.
 */
package com.dalnotec.scui.ui.base

interface OnBackPressed {
    fun onBackPressed()
}
