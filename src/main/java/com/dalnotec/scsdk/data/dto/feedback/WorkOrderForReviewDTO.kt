/*
 * Carries a work order offered for review, filled by Gson from the JSON keys named in each
 * annotation. Every property is nullable and starts as null, so absent keys stay null; the nested
 * review and status are mapped into their own DTOs.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.status.WoStatusDTO
import java.util.Date

class WorkOrderForReviewDTO {

    /**
     * The JSON key is a date string but the field is a Date, so Gson must parse it with its date
     * format.
     */
    @SerializedName("CallDateString")
    var callDate: Date? = null

    @SerializedName("Caller")
    var caller: String? = null

    @SerializedName("Category")
    var category: String? = null

    @SerializedName("CreatedBy")
    var createdBy: String? = null

    @SerializedName("Description")
    var description: String? = null

    @SerializedName("PrioritySub")
    var prioritySub: String? = null

    @SerializedName("Review")
    var review: ReviewDTO? = null

    /**
     * Parsed from a string into a Date, like callDate.
     */
    @SerializedName("ScheduledDateString")
    var scheduledDate: Date? = null

    @SerializedName("Status")
    var status: WoStatusDTO? = null

    @SerializedName("TrackingNumber")
    var trackingNumber: Int? = null

    @SerializedName("Trade")
    var trade: String? = null

    @SerializedName("Vendor")
    var vendor: String? = null

    @SerializedName("VendorPhone")
    var vendorPhone: String? = null
}
