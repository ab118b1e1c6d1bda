/*
 * Describes, for kotlinx.serialization, the JSON shape of a work order on an invoice, including
 * who called it in and a list of check-in hour records, all decoded together in one pass.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so a payload without "TrackingNumber" fails to decode, while any other
 * absent key becomes null; the "TrackingNumber" key fills id and "WoNumber" fills trackingNumber.
 */
@Serializable
internal data class InvoiceWorkOrderRemote(
    @SerialName("TrackingNumber") val id: Int,
    @SerialName("WoNumber") val trackingNumber: String? = null,
    @SerialName("PurchaseOrder") val purchaseOrder: String? = null,
    @SerialName("CompletedDate") val completedDate: String? = null,
    @SerialName("Nte") val nte: Float? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("CalledByUser") val calledByUser: InvoiceUserActionRemote? = null,
    @SerialName("CheckInHoursInfo") val checkInHoursInfo: List<CheckInHoursInfo>? = null
) {

    /**
     * One check-in hours entry, where "Id" is required and every other field falls back to null
     * when absent.
     */
    @Serializable
    data class CheckInHoursInfo(
        @SerialName("Id") val id: Int,
        @SerialName("TotalTime") val totalTime: Float? = null,
        @SerialName("NumberOfTechs") val numberOfTechs: Int? = null,
        @SerialName("CheckInTime") val checkInTime: String? = null,
        @SerialName("CheckOutTime") val checkOutTime: String? = null,
        @SerialName("WorkDate") val workDate: String? = null,
        @SerialName("Hours") val hours: Float? = null,
        @SerialName("PremHours") val premHours: Float? = null,
        @SerialName("UserName") val userName: String? = null,
        @SerialName("LineNumber") val lineNumber: Int? = null,
        @SerialName("WorkType") val workType: Int? = null
    )
}
