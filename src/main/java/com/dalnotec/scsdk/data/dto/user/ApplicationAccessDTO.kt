/*
 * Holds per-user access flags that Gson fills from a JSON object with capitalized keys, one
 * nullable Boolean per key. Each flag starts as false, so a missing key reads as false. An
 * explicit JSON null sets the flag to null, and callers must handle that apart from false.
 */
package com.dalnotec.scsdk.data.dto.user

import com.google.gson.annotations.SerializedName

class ApplicationAccessDTO {

    @SerializedName("EnableWorkOrderCreation")
    var enableCreateWorkOrder: Boolean? = false

    @SerializedName("EnableSiteAudit")
    var enableSiteAudit: Boolean? = false

    @SerializedName("SiteAudit")
    var siteAudit: Boolean? = false

    @SerializedName("CreateWorkOrder")
    var createWorkOrder: Boolean? = false

    @SerializedName("ViewWorkOrder")
    var viewWorkOrder: Boolean? = false

    @SerializedName("EditWorkOrder")
    var editWorkOrder: Boolean? = false

    @SerializedName("WorkOrderStatusChange")
    var workOrderStatusChange: Boolean? = false

    @SerializedName("ChangeableNte")
    var changeableNte: Boolean? = false

    @SerializedName("MaskMoney")
    var maskMoney: Boolean? = false

    @SerializedName("BadgeReviewer")
    var badgeReviewer: Boolean? = false

    /**
     * The property name differs from the JSON key ProposalsProcess, and only the annotation value
     * decides the mapping.
     */
    @SerializedName("ProposalsProcess")
    var isProposalProcess: Boolean? = false

    @SerializedName("ProposalsRead")
    var isProposalRead: Boolean? = false

    @SerializedName("ProposalsEnable")
    var isProposalEnabled: Boolean? = false
}
