/*
 * Failure callback that passes each Throwable straight to the emitter, so it reaches the emitter's
 * observers and is not handled here.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class DuplicatesAndRecallWorkOrdersViewModelSetPageTitleClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}
