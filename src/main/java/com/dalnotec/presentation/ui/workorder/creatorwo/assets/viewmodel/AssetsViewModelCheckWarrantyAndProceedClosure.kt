/*
 * Passes each received Throwable unchanged to the injected emitter, so errors reach whoever
 * observes it.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetsViewModelCheckWarrantyAndProceedClosure(
    private val receiver: FlowObserverEmitter<Throwable>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) = receiver.emit(e)
}
