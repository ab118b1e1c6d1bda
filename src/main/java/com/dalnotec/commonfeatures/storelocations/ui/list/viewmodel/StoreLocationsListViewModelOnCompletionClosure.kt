/*
 * Emits each throwable it receives through the given FlowObserverEmitter, suspending until emit
 * returns.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class StoreLocationsListViewModelOnCompletionClosure(
    private val receiver: FlowObserverEmitter<Throwable>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}
