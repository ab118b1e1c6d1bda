/*
 * Error callback that emits each Throwable on the given FlowObserverEmitter, which hands the
 * failure to that emitter's observers.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class IssueSelectorScanViewModelOnValidatedAssetClosure(private val emitter: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        emitter.emit(error)
    }
}
