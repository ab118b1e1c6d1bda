/*
 * Error handler that forwards each Throwable it receives to the captured FlowObserverEmitter,
 * suspending until emit returns.
 */
package com.dalnotec.features.managedasset.attributelist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AttributeListViewModelOnDataChangedClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(it: Throwable) {
        emitter.emit(it)
    }
}
