package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * An invoice of a work order by id and number.
 */
class InvoiceDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Number")
    var number: String? = null
}
