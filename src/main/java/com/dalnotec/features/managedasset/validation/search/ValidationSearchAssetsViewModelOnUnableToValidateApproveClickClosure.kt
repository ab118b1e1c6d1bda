/*
 * Passes each Throwable it receives straight to the captured emitter and suspends until emit
 * returns.
 */
package com.dalnotec.features.managedasset.validation.search

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class ValidationSearchAssetsViewModelOnUnableToValidateApproveClickClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(actual: Throwable) {
        emitter.emit(actual)
    }
}
