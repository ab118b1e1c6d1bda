/*
 * Holds a trade read from JSON; only subscriberId is var, so it can be reassigned after parsing.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

data class TradeRemote (
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String?,
    @SerializedName("SubscriberId") var subscriberId: Int?
)
