/*
 * Gives the parcelable select entries a shared id, name and selection flag; because the interface
 * is sealed, implementations must stay in this package.
 */
package com.dalnotec.scmcoredata.domain.logic.select.model

import android.os.Parcelable

sealed interface TextSelect : Parcelable {
    val id: Int
    val name: String
    val isSelected: Boolean
}
