/*
 * Suspend closure that hands the changed list of provider emails to the view model's
 * fetchProviderEmails, where all the handling happens; it reads and writes no state itself.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnProviderEmailsUpdatedClosure(
    private val model: WorkOrderInformationConfirmViewModel,
    private val changedEmails: List<ProviderEmailUi>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.fetchProviderEmails(changedEmails)
    }
}
