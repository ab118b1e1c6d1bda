/*
 * Runs in a coroutine scope after provider emails are chosen. It joins the selected entries into
 * one string separated by ", ", writes that string onto the work order request in state, then
 * reduces the view state with the full email list and pushes the request back to the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelFetchProviderEmailsClosure(
    private val emailsUi: List<ProviderEmailUi>,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val emails = emailsUi.filter { it.isSelected }
            .joinToString(", ", transform = WorkOrderInformationConfirmViewModelFetchProviderEmailsFilteredEmailsClosure1x2)
        // `also` changes the request held in state in place. When `woRequest` is null, no emails
        // are stored and `updateWorkOrderRequest` receives null.
        val modifiedWoRequest = viewModel.stateValue.woRequest?.also { it.providerEmails = emails }

        val reducer = WorkOrderInformationConfirmViewModelFetchProviderEmailsClosure1x1(emailsUi)
        viewModel.reduce(scope, reducer)
        viewModel.updateWorkOrderRequest(modifiedWoRequest)
    }
}
