/*
 * Holds one asset group with its selection state; it is parcelable so it can be passed between
 * Android components, and only id and name must be given.
 */
package com.dalnotec.features.assetfirst.selectasset.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetGroupModel(
    val id: Int,
    val name: String,
    val url: String = "",
    val assetTypeIds: List<Int> = listOf(),
    val checked: Boolean = false,
    val assetGroupType: AssetGroupTypeModel = AssetGroupTypeModel.DETERMINATE
) : Parcelable
