/*
 * Error callback that forwards each Throwable it gets, unchanged, to the emitter, so the emitter's
 * observers receive the failure.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class DuplicatesAndRecallWorkOrdersViewModelOnWorkOrderClickedClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}
