/*
 * Provider entry read by Gson from the Provider key of a warranty's JSON.
 */
package com.dalnotec.scsdk.data.dto.managedasset.asset

import com.google.gson.annotations.SerializedName

data class ProviderRemote(
    @SerializedName("ProviderName") val providerName: String?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("Value") val value: Int?
)
