package com.dalnotec.scmsdk.db

/**
 * Data class which has the information about the user permissions.
 *
 * @property isEnableCreateWorkOrder Permission to create work Orders.
 * @property isEnableSiteAudit Permission to create Site Audit.
 * @property isSiteAudit Permission to sse site audits.
 * @property isCreateWorkOrder Permission to create work orders.
 * @property isViewWorkOrder Permission to view work orders.
 * @property isEditWorkOrder Permission to edit work orders.
 * @property isWorkOrderStatusChange Permission to change work order status.
 * @property isChangeableNte Permission to edit nte of work order.
 * @property isMaskMoney Permission to mask the money data.
 * @property isBadgeReviewer Permission to control field resource performance.
 * @property isProposalProcess Permission to process the proposal.
 * @property isProposalRead Permission to read proposal.
 * @property isProposalEnabled Permission to use proposals.
 * @property isInvoiceProcess Permission to process the invoices.
 * @property isInvoicesReadAll Permission to read only all invoices.
 * @property isInvoicesFullControl Permission to read and edit all invoices.
 * @property isReportsReadEdit Permission to read and edit reports.
 * @property isReportsRead Permission to read reports.
 * @property isInvoiceRead Permission to read invoices.
 * @property isInvoiceCreate Permission to create invoices.
 * @property isPlaceServiceRequests Permission to place service requests.
 */
data class ProfilePermissionsLocal(
    val isEnableCreateWorkOrder: Boolean,
    val isEnableSiteAudit: Boolean,
    val isSiteAudit: Boolean,
    val isCreateWorkOrder: Boolean,
    val isViewWorkOrder: Boolean,
    val isEditWorkOrder: Boolean,
    val isWorkOrderStatusChange: Boolean,
    val isChangeableNte: Boolean,
    val isMaskMoney: Boolean,
    val isBadgeReviewer: Boolean,
    val isProposalProcess: Boolean,
    val isProposalRead: Boolean,
    val isProposalEnabled: Boolean,
    val isInvoiceProcess: Boolean,
    val isInvoicesReadAll: Boolean,
    val isInvoicesFullControl: Boolean,
    val isReportsReadEdit: Boolean,
    val isReportsRead: Boolean,
    val isInvoiceRead: Boolean,
    val isInvoiceCreate: Boolean,
    val isPlaceServiceRequests: Boolean
) {
    /**
     * Overrides the data class's generated single-line toString with one line per permission, in
     * constructor order, so a logged value can be scanned field by field. The closing bracket sits
     * in its own line, and trimMargin strips everything up to and including each leading "|", then
     * drops the blank first and last lines left by the raw string's opening and closing quotes. A
     * permission added to the constructor is not printed here until a matching line is added by
     * hand; equals, hashCode and copy pick it up without any change.
     */
    override fun toString(): String = """
  |ProfilePermissionsLocal [
  |  isEnableCreateWorkOrder: $isEnableCreateWorkOrder
  |  isEnableSiteAudit: $isEnableSiteAudit
  |  isSiteAudit: $isSiteAudit
  |  isCreateWorkOrder: $isCreateWorkOrder
  |  isViewWorkOrder: $isViewWorkOrder
  |  isEditWorkOrder: $isEditWorkOrder
  |  isWorkOrderStatusChange: $isWorkOrderStatusChange
  |  isChangeableNte: $isChangeableNte
  |  isMaskMoney: $isMaskMoney
  |  isBadgeReviewer: $isBadgeReviewer
  |  isProposalProcess: $isProposalProcess
  |  isProposalRead: $isProposalRead
  |  isProposalEnabled: $isProposalEnabled
  |  isInvoiceProcess: $isInvoiceProcess
  |  isInvoicesReadAll: $isInvoicesReadAll
  |  isInvoicesFullControl: $isInvoicesFullControl
  |  isReportsReadEdit: $isReportsReadEdit
  |  isReportsRead: $isReportsRead
  |  isInvoiceRead: $isInvoiceRead
  |  isInvoiceCreate: $isInvoiceCreate
  |  isPlaceServiceRequests: $isPlaceServiceRequests
  |]
  """.trimMargin()
}
