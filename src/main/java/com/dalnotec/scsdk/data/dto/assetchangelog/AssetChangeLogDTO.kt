/*
 * Carries one asset change-log record from JSON: a work order with its problem code, technician,
 * status pair, provider, and scheduled and completed dates, keyed by a record id.
 */
package com.dalnotec.scsdk.data.dto.assetchangelog

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson maps each PascalCase key to its property, while both status strings and providerId have no
 * default and must be given when built in Kotlin.
 */
data class AssetChangeLogDTO(

    @SerializedName("RecId")
    val id: Int? = null,

    @SerializedName("Date")
    val date: Date? = null,

    @SerializedName("WO")
    val wo: String? = null,

    @SerializedName("ProblemCode")
    val problemCode: String? = null,

    @SerializedName("Technician")
    val technician: String? = null,

    @SerializedName("WOStatusPrimary")
    val woStatusPrimary: String,

    @SerializedName("WOStatusExtended")
    val woStatusExtended: String,

    @SerializedName("ProviderId")
    val providerId: Int,

    @SerializedName("ScheduledDate")
    val scheluledDate: Date? = null,

    @SerializedName("CompletedDate")
    val completedDate: Date? = null,
)
