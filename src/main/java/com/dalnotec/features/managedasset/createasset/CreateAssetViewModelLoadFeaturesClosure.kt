/*
 * Suspending error handler that passes each Throwable it receives, unchanged, to a
 * FlowObserverEmitter.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class CreateAssetViewModelLoadFeaturesClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    /**
     * Being suspend, this can be called only from a coroutine or another suspend function.
     */
    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }

}
