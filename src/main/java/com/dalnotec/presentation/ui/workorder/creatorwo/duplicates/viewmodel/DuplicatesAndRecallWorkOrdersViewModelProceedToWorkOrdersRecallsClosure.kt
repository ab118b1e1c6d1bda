/*
 * Error handler that emits each Throwable it gets to errorEmitter, handing the failure on to
 * whoever observes that emitter.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class DuplicatesAndRecallWorkOrdersViewModelProceedToWorkOrdersRecallsClosure(
    private val errorEmitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        errorEmitter.emit(throwable)
    }
}
