/*
 * Passes each throwable it gets straight to the given emitter, without wrapping or filtering it;
 * invoke suspends, so callers need a coroutine.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}
