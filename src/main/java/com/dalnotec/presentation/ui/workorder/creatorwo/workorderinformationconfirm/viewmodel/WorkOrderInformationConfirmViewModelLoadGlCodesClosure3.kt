/*
 * Fetches the GL code and approval codes for a request's location, trade and category in
 * background async jobs, reporting each failure through handleError. It then stores the
 * approval-code UI list in state and writes both values into the request held in state before
 * passing that request to updateWorkOrderRequest.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class WorkOrderInformationConfirmViewModelLoadGlCodesClosure3(
    private val woRequest: CreateWoRequest,
    private val viewModel: WorkOrderInformationConfirmViewModel,
) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val locationId = woRequest.contractInfo.locationId
        val trade = woRequest.contractInfo.tradeName
        val category = woRequest.category.name
        // GL code and approval codes are requested in parallel
        val glCodeRequest = scope.async(viewModel.dispatcherProvider.background()) {
            viewModel.scmCreateWorkOrderInteractor.getGlCode(
                locationId,
                trade,
                category
            ).onFailure {
                viewModel.handleError(it)
            }
        }
        val approvalCodesRequest = scope.async(viewModel.dispatcherProvider.background()) {
            viewModel.scmCreateWorkOrderInteractor.getApprovalCodes(
                locationId,
                category,
            ).onFailure {
                viewModel.handleError(it)
            }
        }

        val glCodeResult = glCodeRequest.await()
        val approvalCodesResult = approvalCodesRequest.await()
        // A failed lookup does not stop the flow: glCode becomes an empty string and the approval
        // list becomes empty.
        val glCode = glCodeResult.getOrNull() ?: ""
        val approvalCodesUi = approvalCodesResult.getOrNull()?.approvalCodes?.map {
            viewModel.approvalCodeUiMapper.map(it)
        } ?: listOf()
        viewModel.reduce(scope) { state ->
            state.copy(approvalCodes = approvalCodesUi)
        }
        // Maps each code title to its first option's value, or to an empty string when it has no
        // options; when a title repeats, the last entry wins.
        val approvalCodes = approvalCodesUi.associateBy(keySelector = {
            it.title
        }, valueTransform = {
            it.options.firstOrNull()?.optionValue ?: ""
        })
        // If state holds no request, null is passed on; otherwise the request object read from
        // state is modified in place.
        val updatedRequest = viewModel.getStateValue().woRequest?.also {
            it.glCode = glCode
            it.additionalApprovalCodes = approvalCodes
        }
        viewModel.updateWorkOrderRequest(updatedRequest)
    }
}
