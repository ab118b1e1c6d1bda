package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A currency by id and ISO code (USD, CAD ...).
 */
class CurrencyDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("AlphabeticalCode")
    var alphabeticalCode: String? = null
}
