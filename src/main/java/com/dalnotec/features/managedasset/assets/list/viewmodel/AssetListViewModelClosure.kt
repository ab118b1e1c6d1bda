/*
 * Error handler for a suspend flow that passes each caught Throwable on to the emitter it was
 * built with.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetListViewModelClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        receiver.emit(error)
    }
}
