package com.dalnotec.scsdk.data.dto.managedasset.base

import com.google.gson.annotations.SerializedName

/**
 * One page of a filtered list and the total number of matches.
 */
class PagedItemsRemote<T>(
    @SerializedName("Items")
    val items: List<T>? = null,

    @SerializedName("TotalCount")
    val totalCount: Int? = null
)
