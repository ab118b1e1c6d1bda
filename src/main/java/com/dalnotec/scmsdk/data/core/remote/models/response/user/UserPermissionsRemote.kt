/*
 * Decodes a JSON object of user permission flags through kotlinx.serialization into one immutable
 * value. Each property reads the key named in its SerialName annotation, and each flag is a
 * nullable Boolean that defaults to null, so a response that omits a key still decodes rather than
 * failing.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the SerialName strings fix the wire keys, so properties can be renamed freely. Each flag
 * holds three states: a missing key or JSON null gives null, which callers can tell apart from an
 * explicit false.
 */
@Serializable
internal data class UserPermissionsRemote(
    @SerialName("EnableWorkOrderCreation") val enableCreateWorkOrder: Boolean? = null,
    @SerialName("EnableSiteAudit") val enableSiteAudit: Boolean? = null,
    @SerialName("SiteAudit") val siteAudit: Boolean? = null,
    @SerialName("CreateWorkOrder") val createWorkOrder: Boolean? = null,
    @SerialName("ViewWorkOrder") val viewWorkOrder: Boolean? = null,
    @SerialName("EditWorkOrder") val editWorkOrder: Boolean? = null,
    @SerialName("WorkOrderStatusChange") val workOrderStatusChange: Boolean? = null,
    @SerialName("ChangeableNte") val changeableNte: Boolean? = null,
    @SerialName("MaskMoney") val maskMoney: Boolean? = null,
    @SerialName("BadgeReviewer") val badgeReviewer: Boolean? = null,
    @SerialName("ProposalsProcess") val isProposalProcess: Boolean? = null,
    @SerialName("ProposalsRead") val isProposalRead: Boolean? = null,
    @SerialName("ProposalsEnable") val isProposalEnabled: Boolean? = null,
    @SerialName("ReportsReadEdit") val isReportsReadEdit: Boolean? = null,
    @SerialName("ReportsRead") val isReportsRead: Boolean? = null,
    @SerialName("InvoiceRead") val isInvoiceRead: Boolean? = null,
    @SerialName("InvoiceCreate") val isInvoiceCreate: Boolean? = null,
    @SerialName("InvoicesReadAll") val isInvoicesReadAll: Boolean? = null,
    @SerialName("InvoicesProcess") val isInvoicesProcess: Boolean? = null,
    @SerialName("InvoicesFullControl") val isInvoicesFullControl: Boolean? = null,
    @SerialName("ServiceRequests") val isPlaceServiceRequests: Boolean? = null,
)
