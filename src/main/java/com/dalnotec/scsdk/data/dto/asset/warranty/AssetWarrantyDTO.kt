/*
 * Warranty record for an asset that Gson fills from JSON. It nests the provider and expiration
 * objects next to scalar fields such as providerId and nte.
 */
package com.dalnotec.scsdk.data.dto.asset.warranty

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.asset.warrantyexpiration.AssetWarrantyExpirationDTO
import com.dalnotec.scsdk.data.dto.asset.warrantyprovider.AssetWarrantyProviderDTO
import java.util.Date

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and any key
 * missing from the JSON stays null.
 */
class AssetWarrantyDTO(
    @SerializedName("ExpirationDate")
    var expirationDate: Date? = null,
    @SerializedName("ProviderId")
    var providerId: Int? = null,
    @SerializedName("Provider")
    var provider: AssetWarrantyProviderDTO? = null,
    @SerializedName("NTE")
    var nte: Float? = null,
    @SerializedName("Priority")
    var priority: String? = null,
    @SerializedName("Category")
    var category: String? = null,
    @SerializedName("Expiration")
    var expiration: AssetWarrantyExpirationDTO? = null
)
