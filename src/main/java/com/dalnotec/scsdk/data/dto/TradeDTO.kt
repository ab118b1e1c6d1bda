/*
 * Gson model of a trade; each property is nullable and stays null when its key is missing from the
 * JSON.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A trade of the subscriber.
 */
class TradeDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("SubscriberId")
    var subscriberId: Int? = null
}
