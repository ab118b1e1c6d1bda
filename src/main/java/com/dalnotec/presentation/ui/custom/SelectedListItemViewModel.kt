/*
 * Pairs a row name with a selection flag that picks its background colour.
 */
package com.dalnotec.presentation.ui.custom

import com.dalnotec.R

class SelectedListItemViewModel(var name: String, var selected: Boolean) {
    fun getBackground(): Int {
        return if (selected) R.color.white else R.color.dark_white
    }
}
