/*
 * Holds a user's seventeen permission flags as one immutable value, so equality, hashing and copy
 * treat the whole set of flags together.
 */
package com.dalnotec.scmsdk.domain.logic.user.model

/**
 * Every flag is a non-null Boolean with no default, so each one must be given when constructing.
 */
data class UserPermissions(
    val isEnableCreateWorkOrder: Boolean,
    val isEnableSiteAudit: Boolean,
    val isEditWorkOrder: Boolean,
    val isWorkOrderStatusChange: Boolean,
    val isChangeableNte: Boolean,
    val isMaskMoney: Boolean,
    val isProposalProcess: Boolean,
    val isProposalEnabled: Boolean,
    val isProposalRead: Boolean,
    val isReportsReadEdit: Boolean,
    val isReportsRead: Boolean,
    val isInvoiceRead: Boolean,
    val isInvoiceCreate: Boolean,
    val isInvoicesReadAll: Boolean,
    val isInvoicesProcess: Boolean,
    val isInvoicesFullControl: Boolean,
    val isPlaceServiceRequests: Boolean
)
