/*
 * Holds a value string and an optional nested breakdown whose subtotal comes from the Price key,
 * next to Tax and Tax2.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

class NteSubtotalDTO {

    @SerializedName("Value")
    var value: String? = null
    @SerializedName("Details")
    var details: NteSubtotalDetailsDTO? = null

    class NteSubtotalDetailsDTO {
        @SerializedName("Price")
        var subtotal: Float? = null
        @SerializedName("Tax")
        var tax: Float? = null
        @SerializedName("Tax2")
        var tax2: Float? = null
    }
}
