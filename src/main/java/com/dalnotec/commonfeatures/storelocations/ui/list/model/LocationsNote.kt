/*
 * Parcelable UI copy of a location note, so it can travel in Android bundles.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationsNote(
    val id: Int,
    val headerId: String,
    val value: String,
    val header: String
) : Parcelable
