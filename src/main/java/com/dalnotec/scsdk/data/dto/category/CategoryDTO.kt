/*
 * Gson model of a category's id and name; either is null when its key is absent.
 */
package com.dalnotec.scsdk.data.dto.category

import com.google.gson.annotations.SerializedName

/**
 * A work order category.
 */
class CategoryDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null
}
