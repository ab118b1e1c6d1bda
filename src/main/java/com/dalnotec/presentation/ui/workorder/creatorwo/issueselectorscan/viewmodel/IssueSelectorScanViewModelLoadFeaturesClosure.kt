/*
 * Error handler that passes each Throwable it receives to the captured emitter, suspending until
 * that emit call returns.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class IssueSelectorScanViewModelLoadFeaturesClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(p1: Throwable) {
        emitter.emit(p1)
    }
}
