/*
 * Hands every Throwable it is given directly to the captured emitter's emit, with no wrapping,
 * filtering or handling added here.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SupplyCreateWorkOrderViewModelLoadGlobalFieldsClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = emitter.emit(error)
}
