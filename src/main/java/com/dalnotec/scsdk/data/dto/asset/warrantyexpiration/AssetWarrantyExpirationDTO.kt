package com.dalnotec.scsdk.data.dto.asset.warrantyexpiration

import com.google.gson.annotations.SerializedName

/**
 * How long a warranty runs: a period and its unit type (months, years ...).
 */
class AssetWarrantyExpirationDTO(
    @SerializedName("Type")
    var type: String? = null,

    @SerializedName("Period")
    var period: Int? = null
)
