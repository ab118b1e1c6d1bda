/*
 * Works as a suspend error handler: each throwable it is invoked with is passed unchanged to the
 * emitter it was built with.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class IssueSelectorScanViewModelHandleSelectedIssueClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    /**
     * Nothing is caught, logged or filtered here, so every error sent to this handler reaches the
     * emitter's collectors.
     */
    override suspend operator fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
