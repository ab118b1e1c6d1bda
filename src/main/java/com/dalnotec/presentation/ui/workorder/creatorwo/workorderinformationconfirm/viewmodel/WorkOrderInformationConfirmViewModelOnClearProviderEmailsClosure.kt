/*
 * Clears the provider emails by passing an empty list to fetchProviderEmails. The scope is not
 * used.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnClearProviderEmailsClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchProviderEmails(emptyList())
    }
}
