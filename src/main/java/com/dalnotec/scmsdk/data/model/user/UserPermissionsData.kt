/*
 * Holds twenty-one Boolean flags as one immutable value with no logic of its own.
 */
package com.dalnotec.scmsdk.data.model.user

/**
 * No flag has a default, so callers must supply all twenty-one; the generated equals compares
 * every flag, and copy changes only the flags it is given.
 */
data class UserPermissionsData(
    val isEnableCreateWorkOrderEnabled: Boolean,
    val isEnableSiteAuditEnabled: Boolean,
    val isSiteAuditEnabled: Boolean,
    val isCreateWorkOrderEnabled: Boolean,
    val isViewWorkOrderEnabled: Boolean,
    val isEditWorkOrderEnabled: Boolean,
    val isWorkOrderStatusChangeEnabled: Boolean,
    val isChangeableNteEnabled: Boolean,
    val isMaskMoneyEnabled: Boolean,
    val isBadgeReviewerEnabled: Boolean,
    val isProposalProcessEnabled: Boolean,
    val isProposalReadEnabled: Boolean,
    val isProposalEnabled: Boolean,
    val isReportsReadEdit: Boolean,
    val isReportsRead: Boolean,
    val isInvoiceRead: Boolean,
    val isInvoiceCreate: Boolean,
    val isInvoicesReadAll: Boolean,
    val isInvoicesProcess: Boolean,
    val isInvoicesFullControl: Boolean,
    val isPlaceServiceRequests: Boolean
)
