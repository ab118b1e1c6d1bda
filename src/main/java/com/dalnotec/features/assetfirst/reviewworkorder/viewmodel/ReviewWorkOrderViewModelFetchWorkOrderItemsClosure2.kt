/*
 * Reducer that stores a list of work order field UI items and a create request in the view state,
 * leaving every other field as it was.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest

internal class ReviewWorkOrderViewModelFetchWorkOrderItemsClosure2(
    private val workOrderFields: List<WorkOrderItemTypeUi>,
    private val createWoRequest: CreateWoRequest,
) : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {
    override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        // Both values replace any earlier ones as a whole; nothing is merged with what the state
        // held before.
        return it.copy(
            workOrderFields = workOrderFields,
            woRequest = createWoRequest,
        )
    }
}
