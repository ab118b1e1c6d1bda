/*
 * Common contract for text items: identifier, display value and selection state.
 */
package com.dalnotec.commonfeatures.textselect.model

import android.os.Parcelable

/**
 * Model of text item
 */
sealed interface TextItemUi : Parcelable {
    val id: Int
    val value: String
    val isSelected: Boolean
}
