package com.dalnotec.scsdk.data.dto.category

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that changes a work order category.
 */
class CategoryPutDTO(
    @SerializedName("Name")
    val name: String
)
