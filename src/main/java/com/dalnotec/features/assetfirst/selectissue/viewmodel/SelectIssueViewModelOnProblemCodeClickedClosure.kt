/*
 * Hands every Throwable it receives straight to the emitter captured at construction, without
 * wrapping, filtering or logging it.
 */
package com.dalnotec.features.assetfirst.selectissue.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Forwards an error to the given emitter.
 */
internal class SelectIssueViewModelOnProblemCodeClickedClosure(
        private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) = receiver.emit(error)

}
