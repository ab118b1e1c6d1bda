/*
 * Gson maps each asset type. Every field is nullable, so a missing key leaves null instead of a
 * default.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

class AssetTypeDTO {

    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("IsActive")
    var isActive: Boolean? = null

    /**
     * Null when the key is absent, which is not the same as an empty list.
     */
    @SerializedName("AdditionalTrades")
    var additionalTrades: List<String>? = null

    @SerializedName("PrimaryTrade")
    var primaryTrade: String? = null

    @SerializedName("ParentId")
    var parentId: Int? = null

    @SerializedName("RefrigerantPurpose")
    var refrigerantPurpose: Int? = null
}
