/*
 * Hands a selection result from the emitting side to one consumer through a one-slot channel.
 */
package com.dalnotec.features.invoices.observer

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.selectWithPagination.api.model.SelectResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class InvoiceSelectItemObserver : FlowObserver<SelectResult>, FlowObserverEmitter<SelectResult> {

    /**
     * One unread result is held even before anyone subscribes; a second send suspends until it is
     * taken, and each value reaches only one collector.
     */
    private val channel: Channel<SelectResult> = Channel(1)
    override fun subscribe(): Flow<SelectResult> {
        return channel.receiveAsFlow()
    }

    override suspend fun emit(value: SelectResult) {
        channel.send(value)
    }
}
