/*
 * Query body for asset types at the given locations, which can also be narrowed by trade.
 */
package com.dalnotec.scsdk.data.dto.managedasset.params

import com.google.gson.annotations.SerializedName

/**
 * Keys are camelCase, unlike the sibling params. includeDeactivated has no default, so every
 * caller must set it.
 */
data class AssetTypesRemoteParams(
    @SerializedName("locationIds")
    val locationIds: List<Int>,
    @SerializedName("tradeIds")
    val tradeIds: List<Int>? = null,
    @SerializedName("includeDeactivated")
    val includeDeactivated: Boolean
)
