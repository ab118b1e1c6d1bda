/*
 * Gson fills this history entry from JSON keys that differ from the Kotlin names, such as RecId
 * into trackingNumber, and every field is nullable so absent keys stay null.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AssetHistoryRemote(
    @SerializedName("RecId")
    val trackingNumber: Int?,
    @SerializedName("CompletedDate")
    val completionDate: Date?,
    @SerializedName("ProblemCode")
    val problemType: String?,
    @SerializedName("Technician")
    val provider: String?,
    @SerializedName("ProviderId")
    val providerId: Int?,
    @SerializedName("WOStatusPrimary")
    val status: String?
)
