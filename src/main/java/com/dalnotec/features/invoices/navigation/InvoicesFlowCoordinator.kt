/*
 * Declares the navigation requests the invoices feature can make: starting its flow, then opening
 * details, search, filters, select pickers, emails, update, mismatch and work order screens. Each
 * request takes the data that screen needs. Going back comes from ParentFlowCoordinator, so
 * screens depend only on this contract.
 */
package com.dalnotec.features.invoices.navigation

import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.navigation.ParentFlowCoordinator
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams

interface InvoicesFlowCoordinator : ParentFlowCoordinator {
    fun goToAttachmentWebView(attachmentData: AttachmentData)
    fun startFlow()
    fun goToDetailsScreen(invoiceId: Int)
    fun goToSearch()
    fun goToFilter()
    fun goToSelect(componentId: String, selectParams: SelectParams)
    fun goToSelectPaginated(componentId: String, selectParams: SelectParams)
    fun goToEmailsScreen(emails: List<InvoiceEmailUi>)
    fun goToInvoiceUpdateScreen(params: InvoiceUpdateUiParams)
    /**
     * The invoice number, amount and currency code are all plain strings, so callers must pass
     * them in this order.
     */
    fun goToMismatchScreen(
        charges: List<ChargeDataUi>,
        invoiceNumber: String,
        amount: String,
        currencyCode: String
    )
    fun goToWorkOrderDetailsScreen(params: WorkOrderDetailsParams)
}
