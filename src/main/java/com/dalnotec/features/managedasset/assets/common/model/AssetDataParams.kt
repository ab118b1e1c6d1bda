/*
 * Immutable identity values for one asset; @Parcelize generates the Parcel writing and reading, so
 * instances can be put in a Bundle.
 */
package com.dalnotec.features.managedasset.assets.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetDataParams(
    val id: Int,
    val assetTag: String,
    val serialNumber: String,
    val brand: String,
    val modelNumber: String
) : Parcelable
