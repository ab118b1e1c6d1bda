/*
 * Holds optional asset filter values and paging positions as one serializable object, with each
 * property written and read under the key given in its SerialName.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.asset

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key gives null, or 0 for
 * startIndex. Several property names differ from their keys, such as filter under SearchByText and
 * recId under RecIds.
 */
@Serializable
data class FilteredAssetsRemoteParams(
    @SerialName("SearchByText")
    val filter: String? = null,
    @SerialName("AssetIds")
    val assetIds: List<Int>? = null,
    @SerialName("LocationIds")
    val locationIds: List<Int>? = null,
    @SerialName("AssetTags")
    val assetTags: List<String>? = null,
    @SerialName("SubscriberId")
    val subscriberId: Int? = null,
    @SerialName("ProviderTrades")
    val providerTrades: List<String>? = null,
    @SerialName("RecIds")
    val recId: List<Int>? = null,
    @SerialName("SearchAdditionalTrades")
    val searchAdditionalTrades: Boolean? = null,
    @SerialName("IncludeDeactivated")
    val includeDeactivated: Boolean? = null,
    @SerialName("AssetStatus")
    val assetRepairStatus: String? = null,
    @SerialName("StartIndex")
    val startIndex: Int = 0,
    @SerialName("PageSize")
    val pageSize: Int? = null,
    @SerialName("TradeIds")
    val tradesIds: List<Int>? = null,
)
