/*
 * Implements the invoices navigation contract by turning each request into one command on a
 * Cicerone Router, injected under the RouterFlow qualifier. startFlow makes the invoice list the
 * new root. Each goTo method pushes one InvoicesScreens entry built from its arguments, and back
 * exits the current screen. The class holds no state of its own, so the router's stack is the only
 * navigation state.
 */
package com.dalnotec.features.invoices.navigation

import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.features.selectWithPagination.api.model.SelectParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import javax.inject.Inject

class InvoicesFlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val router: Router
) : InvoicesFlowCoordinator {

    /**
     * newRootChain drops every screen already in the chain, so calling this again resets the flow
     * to the list.
     */
    override fun startFlow() {
        router.newRootChain(InvoicesScreens.Invoices)
    }

    /**
     * Required by ParentFlowCoordinator. exit closes the current screen and returns to the one
     * below it.
     */
    override fun back() {
        router.exit()
    }

    override fun goToDetailsScreen(invoiceId: Int) {
        router.navigateTo(InvoicesScreens.InvoiceDetails(invoiceId))
    }

    override fun goToSearch() {
        router.navigateTo(InvoicesScreens.InvoicesSearch)
    }

    override fun goToFilter() {
        router.navigateTo(InvoicesScreens.InvoicesFilters)
    }

    override fun goToSelect(componentId: String, selectParams: SelectParams) {
        router.navigateTo(InvoicesScreens.Select(componentId, selectParams))
    }

    override fun goToSelectPaginated(componentId: String, selectParams: SelectParams) {
        router.navigateTo(InvoicesScreens.SelectPaginated(componentId, selectParams))
    }

    override fun goToAttachmentWebView(attachmentData: AttachmentData) {
        router.navigateTo(InvoicesScreens.AttachmentWebView(attachmentData))
    }

    override fun goToEmailsScreen(emails: List<InvoiceEmailUi>) {
        router.navigateTo(InvoicesScreens.InvoiceEmails(emails))
    }

    override fun goToInvoiceUpdateScreen(params: InvoiceUpdateUiParams) {
        router.navigateTo(InvoicesScreens.InvoiceUpdate(params))
    }

    override fun goToMismatchScreen(
        charges: List<ChargeDataUi>,
        invoiceNumber: String,
        amount: String,
        currencyCode: String
    ) {
        // The arguments go into the screen in the same order they arrive, so swapping two of the
        // string values would not be caught by the compiler.
        router.navigateTo(
            InvoicesScreens.InvoiceMismatchDetails(charges, invoiceNumber, amount, currencyCode)
        )
    }

    override fun goToWorkOrderDetailsScreen(params: WorkOrderDetailsParams) {
        router.navigateTo(InvoicesScreens.WorkOrderDetailsScreen(params))
    }
}
