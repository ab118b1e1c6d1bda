/*
 * Applies an edited description to the request in state. It then rebuilds the full request through
 * the builder, using the screen params, the state's attachments and the service request info, and
 * stores the result.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelOnDescriptionChangedClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val description: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The description is written both onto the stored request and into the builder. build then
        // receives that changed request, which must not be null.
        val woRequest = viewModel.stateValue.woRequest?.apply { this.description = description }
        val params = viewModel.params
        val request =
            viewModel.workOrderRequestBuilder
                .addWorkOrderDescription(description)
                .generateFullSelection(
                    params.recallWorkOrder,
                    params.interactiveTroubleshootingFields,
                    params.interactiveTroubleshootingDescription,
                    params.globalFields,
                    params.globalFieldsDescription,
                    explicitSelection = "",
                    params.issueList
                )
                .build(
                    requireNotNull(woRequest),
                    viewModel.stateValue.serviceRequestInfo,
                    params.recallWorkOrder,
                    viewModel.stateValue.attachments,
                    params.issueList
                )
        // The builder output is stored here, not woRequest itself.
        viewModel.updateWorkOrderRequest(request)
    }
}
