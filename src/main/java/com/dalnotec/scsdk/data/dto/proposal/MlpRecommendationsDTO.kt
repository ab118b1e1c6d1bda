/*
 * Holds one recommendation decision as Gson reads or writes it. Each property is bound to the
 * capitalised JSON key in its @SerializedName, so renaming a Kotlin property leaves the wire
 * format unchanged.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

/**
 * The decision recorded for a proposal recommendation.
 */
class MlpRecommendationsDTO {
    @SerializedName("Status")
    var status: String? = null

    @SerializedName("WoType")
    var woType: String? = null

    /**
     * Every property is nullable with a null default, so a key missing from the payload stays null
     * instead of becoming 0 or an empty string.
     */
    @SerializedName("OriginalTrackingNumber")
    var originalTrackingNumber: Int? = null

    @SerializedName("SelectedTrackingNumber")
    var selectedTrackingNumber: Int? = null

    @SerializedName("PoNumber")
    var poNumber: String? = null

    @SerializedName("Category")
    var category: String? = null

    @SerializedName("ApprovalCode")
    var approvalCode: String? = null

    @SerializedName("Priority")
    var priority: String? = null

    @SerializedName("Comment")
    var comment: String? = null

    @SerializedName("RejectCodeId")
    var rejectCodeId: Int? = null

    @SerializedName("ApprovalReason")
    var approvalReason: String? = null
}
