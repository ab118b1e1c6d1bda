/*
 * Parcelable invoice with an id and a number, which default to 0 and an empty string.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Invoice (
    var id: Int = 0,
    var number: String = ""
) : Parcelable
