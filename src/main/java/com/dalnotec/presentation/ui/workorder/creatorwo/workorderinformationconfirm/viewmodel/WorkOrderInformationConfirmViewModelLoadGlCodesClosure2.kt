/*
 * Passes each Throwable it receives straight to the held FlowObserverEmitter through emit, adding
 * no filtering or wrapping.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderInformationConfirmViewModelLoadGlCodesClosure2(private val receiver: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {

    override suspend operator fun invoke(it: Throwable) {
        receiver.emit(it)
    }
}
