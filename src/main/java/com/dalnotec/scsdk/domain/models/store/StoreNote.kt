/*
 * Parcelable store note with mutable fields, all defaulted, so it can be built without arguments.
 */
package com.dalnotec.scsdk.domain.models.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreNote(
    var id: Int = 0,
    var headerId: Int = 0,
    var value: String = "",
    var header: String = ""
) : Parcelable
