/*
 * Observes the validation rules load for the work order list view model: success publishes the
 * rules as a one-shot Event, then hides progress and triggers work order loading, while errors go
 * to the view model's handleError.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import androidx.lifecycle.viewModelScope
import com.dalnotec.domain.interactor.base.observer.BaseMaybeResultObserver
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase
import com.dalnotec.presentation.ui.common.Event
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderListViewModel.WOEvent
import kotlinx.coroutines.launch

class WorkOrderListViewModelInitLoadDataClosure1x3 internal constructor(private val viewModel: WorkOrderListViewModel) :
    BaseMaybeResultObserver<GetValidationRulesUseCase.ResponseValues>() {

    override fun onSuccess(data: GetValidationRulesUseCase.ResponseValues) {
        viewModel._validationRules.value = Event(data.validationRules)
        viewModel.viewModelScope.launch {
            // Both events are sent in one coroutine, so HideProgress is sent before
            // StartLoadWorkOrders.
            viewModel.sendEvent(this, WOEvent.HideProgress)
            viewModel.sendEvent(this, WOEvent.StartLoadWorkOrders)
        }
    }

    override fun onError(throwable: Throwable) {
        viewModel.handleError()
    }
}
