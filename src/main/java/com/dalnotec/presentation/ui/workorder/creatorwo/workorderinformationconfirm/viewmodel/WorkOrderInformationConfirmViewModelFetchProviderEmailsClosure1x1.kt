/*
 * State reducer that returns a copy of the view state whose providerEmails is the captured list,
 * replacing the previous list whole rather than merging into it.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi

internal class WorkOrderInformationConfirmViewModelFetchProviderEmailsClosure1x1(
    private val emailsUi: List<ProviderEmailUi>
) : (WorkOrderInformationConfirmViewModel.ViewState) -> WorkOrderInformationConfirmViewModel.ViewState {
    override fun invoke(it: WorkOrderInformationConfirmViewModel.ViewState) =
        it.copy(providerEmails = emailsUi)
}
