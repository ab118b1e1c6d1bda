/*
 * Gson writes this object as the filter body of an asset search, with each property under its own
 * JSON key; under Gson's default settings null properties are left out, so unset criteria are not
 * sent.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.managedasset.validation.ValidationStatusRemote

/**
 * StartIndex is the only non-nullable field and defaults to 0, so it is always sent; the list
 * properties each carry several values for one criterion, and the validation statuses go out as
 * their own serialized enum names.
 */
data class AssetFilterRemoteParams(
    @SerializedName("SearchByText")
    val filter: String? = null,
    @SerializedName("AssetIds")
    val assetIds: List<Int>? = null,
    @SerializedName("LocationIds")
    val locationIds: List<Int>? = null,
    @SerializedName("AssetTags")
    val assetTags: List<String>? = null,
    @SerializedName("SubscriberId")
    val subscriberId: Int? = null,
    @SerializedName("ProviderTrades")
    val providerTrades: List<String>? = null,
    @SerializedName("AssetTypeNames")
    val assetTypeNames: List<String>? = null,
    @SerializedName("RecIds")
    val recId: List<Int>? = null,
    @SerializedName("SearchAdditionalTrades")
    val searchAdditionalTrades: Boolean? = null,
    @SerializedName("WithoutAssetTags")
    val withoutAssetTags: Boolean? = null,
    @SerializedName("AssetStatus")
    val assetRepairStatus: String? = null,
    @SerializedName("StartIndex")
    val startIndex: Int = 0,
    @SerializedName("PageSize")
    val pageSize: Int? = null,
    @SerializedName("TradeIds")
    val tradesIds: List<Int>? = null,
    @SerializedName("AssetValidationStatuses")
    val validationStatuses: List<ValidationStatusRemote>? = null,
    @SerializedName("IncludeCustomAttributes")
    val isWithCustomAttributes: Boolean? = null
)
