/*
 * Serializes a paged asset query for a subscriber, with optional filters for location, text, type
 * groups and types, plus cost-of-ownership inclusion.
 */
package com.dalnotec.scsdk.data.dto.assetswithgroup

import com.google.gson.annotations.SerializedName

/**
 * Only subscriberId, startIndex and pageSize are required; with Gson's default settings, null
 * filters are left out of the JSON.
 */
class AssetsWithGroupsRequest(

    @SerializedName("SubscriberId")
    val subscriberId: Int,

    @SerializedName("LocationId")
    val locationId: Int? = null,

    @SerializedName("SearchByText")
    val searchByText: String? = null,

    @SerializedName("AssetTypeGroupIds")
    val assetTypeGroupIds: List<Int>? = null,

    @SerializedName("AssetTypes")
    val assetTypes: List<Int>? = null,

    @SerializedName("StartIndex")
    val startIndex: Int,

    @SerializedName("PageSize")
    val pageSize: Int,

    @SerializedName("UncategorizedOnly")
    val uncategorizedOnly: Boolean? = null,

    @SerializedName("IncludeTotalCostOfOwnership")
    val includeTotalCostOfOwnership: Boolean? = null,
)
