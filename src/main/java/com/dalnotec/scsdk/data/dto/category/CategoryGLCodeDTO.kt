package com.dalnotec.scsdk.data.dto.category

import com.google.gson.annotations.SerializedName

/**
 * A general ledger code offered for a category.
 */
class CategoryGLCodeDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("GlCode")
    var glCode: String? = null
}
