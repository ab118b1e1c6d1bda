/*
 * Integer Type and Period read from a warranty's Expiration object.
 */
package com.dalnotec.scsdk.data.dto.managedasset.asset

import com.google.gson.annotations.SerializedName

data class ExpirationRemote(
    @SerializedName("Type") val type: Int?,
    @SerializedName("Period") val period: Int?
)
