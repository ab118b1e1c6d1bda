/*
 * Broadcasts a bare update signal, so every current collector of subscribe is notified.
 */
package com.dalnotec.features.invoices.observer

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class InvoicesUpdateObserver : FlowObserver<Unit>, FlowObserverEmitter<Unit> {

    /**
     * There is no replay or buffer, so emits with no collector are lost, and emit suspends until
     * each active collector takes the value.
     */
    private val flow = MutableSharedFlow<Unit>()
    override fun subscribe(): Flow<Unit> {
        return flow.asSharedFlow()
    }

    override suspend fun emit(value: Unit) {
        flow.emit(value)
    }
}
