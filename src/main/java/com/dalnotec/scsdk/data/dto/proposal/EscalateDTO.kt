/*
 * Maps an Escalate domain model into a Gson-serialisable body whose fields carry the PascalCase
 * wire names. The Escalate constructor copies each field across, turning "empty" tracking and PO
 * numbers into null.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.domain.models.proposal.Escalate

class EscalateDTO {
    @SerializedName("Action")
    var action: String? = null

    @SerializedName("WoType")
    var woType: Int? = null

    @SerializedName("TrackingNumber")
    var trackingNumber: Int? = null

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

    @SerializedName("RejectReasonCodeId")
    var rejectCodeId: Int? = null

    @SerializedName("ReasonString")
    var reasonString: String? = null

    @SerializedName("EmailsToNotify")
    var emailsToNotify: String? = null

    constructor()

    /**
     * Copies all eleven fields one-to-one, except the two below, so any new Escalate field must be
     * added here to reach the wire.
     */
    constructor(escalate: Escalate) : this() {
        action = escalate.action
        woType = escalate.woType
        // A tracking number of 0 is treated as absent; for example 0 becomes null while 125 passes
        // through unchanged.
        trackingNumber = if (escalate.trackingNumber == 0) null else escalate.trackingNumber
        // A blank PO number, such as "" or "   ", becomes null rather than being sent as
        // whitespace.
        poNumber = if (escalate.poNumber.isNotBlank()) escalate.poNumber else null
        category = escalate.category
        approvalCode = escalate.approvalCode
        priority = escalate.priority
        comment = escalate.comment
        rejectCodeId = escalate.rejectCodeId
        reasonString = escalate.reasonString
        emailsToNotify = escalate.emailsToNotify
    }
}
