/*
 * Forwards a received Throwable unchanged to the stored error emitter, suspending for as long as
 * the emit call does.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SupplyCreateWorkOrderViewModelOnDoneButtonClickedClosure(
    private val errorEmitter: FlowObserverEmitter<Throwable>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        errorEmitter.emit(error)
    }
}
