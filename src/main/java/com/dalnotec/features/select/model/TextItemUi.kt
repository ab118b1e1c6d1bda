/*
 * Common shape of parcelable selectable text rows: an id, a name and a selected flag.
 */
package com.dalnotec.features.select.model

import android.os.Parcelable

sealed interface TextItemUi : Parcelable {
    val id: Int
    val name: String
    val isSelected: Boolean
}
