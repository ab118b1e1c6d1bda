/*
 * Holds an asset's warranty as Gson reads it from JSON, with ExpirationRemote and ProviderRemote
 * nested under their own keys.
 */
package com.dalnotec.scsdk.data.dto.managedasset.asset

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson's date handling turns WarrantyExpirationDate into a Date, so the text formats it accepts
 * depend on how the parsing Gson instance is set up.
 */
data class WarrantyRemote(
    @SerializedName("Category") val category: String?,
    @SerializedName("Expiration") val expiration: ExpirationRemote?,
    @SerializedName("NTE") val nte: Float?,
    @SerializedName("WarrantyExpirationDate") val expirationDate: Date?,
    @SerializedName("Priority") val priority: String?,
    @SerializedName("Provider") val provider: ProviderRemote?,
    @SerializedName("ProviderId") val providerId: Int?,
    @SerializedName("WarrantyProviderId") val warrantyProviderId: Int?
)
