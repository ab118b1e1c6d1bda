/*
 * Carries one asset type as parsed from JSON by Gson, with each property bound to its
 * SerializedName key.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

/**
 * Every field but id is nullable, so a key missing from the JSON leaves that property null rather
 * than failing the parse.
 */
data class AssetTypeRemote(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String?,
    @SerializedName("AdditionalTrades") val additionalTrades: List<String>?,
    @SerializedName("IsActive") val isActive: Boolean?,
    @SerializedName("IsCircuit") val isCircuit: Boolean?,
    @SerializedName("PrimaryTrade") val primaryTrade: String?,
    @SerializedName("SubscriberId") val subscriberId: Int?,
    @SerializedName("TradeId") val tradeId: Int?,
    @SerializedName("UserId") val userId: Int?
)
