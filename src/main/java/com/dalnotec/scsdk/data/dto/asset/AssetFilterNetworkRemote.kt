/*
 * Gson-mapped filter for asset searches. It holds criteria for free text, stores, locations,
 * trades, tags, asset types and type groups. StartIndex and PageSize handle paging, and a flag
 * asks for total cost of ownership.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so callers pass only the criteria they need. The Kotlin name
 * trades maps to the JSON key TradeIds. tagIds and assetTags hold strings, while the other id
 * lists hold integers.
 */
class AssetFilterNetworkRemote(
    @SerializedName("SearchByText") val searchByText: String? = null,
    @SerializedName("StoreIds") val storeIds: List<Int>? = null,
    @SerializedName("LocationIds") val locationIds: List<Int>? = null,
    @SerializedName("AssetTags") val assetTags: List<String>? = null,
    @SerializedName("SubscriberId") val subscriberId: Int? = null,
    @SerializedName("ProviderTrades") val providerTrades: List<String>? = null,
    @SerializedName("TradeIds") val trades: List<Int>? = null,
    @SerializedName("SearchAdditionalTrades") val searchAdditionalTrades: Boolean? = null,
    @SerializedName("StartIndex") val startIndex: Int? = null,
    @SerializedName("PageSize") val pageSize: Int? = null,
    @SerializedName("AssetTypes") val assetTypes: List<Int>? = null,
    @SerializedName("TagIds") val tagIds: List<String>? = null,
    @SerializedName("AssetTypeGroupIds") val assetTypeGroupIds: List<Int>? = null,
    @SerializedName("IncludeTotalCostOfOwnership") val includeTotalCostOfOwnership: Boolean? = null,
)
