/*
 * Forwards each throwable it receives, unchanged, to the given emitter; because invoke is a
 * suspend function, it must be called from a coroutine.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class DuplicatesAndRecallWorkOrdersViewModelLoadUserFeaturesClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}
