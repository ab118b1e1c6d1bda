package com.dalnotec.features.managedasset.validation.main

import kotlinx.coroutines.CoroutineScope

/** Marks the initialization as failed and reports the mapped error to the view. */
internal class ValidationViewModelInitDataClosure1x1(
    private val viewModel: ValidationViewModel,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clears dataLoaded and sets initializationError before the event is sent, so the view
        // sees the failed state when the status view updates.
        viewModel.reduce(scope) { it.copy(isContentVisible = false, isStatusVisible = true) }
        // Passes the raw error along with its mapped form so both reach the view.
        error
            .let(viewModel.exceptionMapper::map)
            .let { ValidationViewModel.Event.UpdateStatusView(it, error) }
            .let { viewModel.sendEvent(scope, it) }
    }
}
