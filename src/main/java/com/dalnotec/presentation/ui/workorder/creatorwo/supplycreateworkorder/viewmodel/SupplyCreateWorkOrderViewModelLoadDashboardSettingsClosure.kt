/*
 * Passes each Throwable it receives straight to the captured emitter's emit, adding no handling or
 * filtering of its own.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SupplyCreateWorkOrderViewModelLoadDashboardSettingsClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = emitter.emit(error)
}
