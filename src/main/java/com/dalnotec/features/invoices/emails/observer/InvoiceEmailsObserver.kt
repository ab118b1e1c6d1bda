/*
 * Passes lists of invoice emails from an emitter to a collector through a channel that buffers one
 * list. emit suspends while a sent list is still unread, and receiveAsFlow gives each list to only
 * one collector.
 */
package com.dalnotec.features.invoices.emails.observer

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class InvoiceEmailsObserver :
    FlowObserver<List<InvoiceEmailUi>>,
    FlowObserverEmitter<List<InvoiceEmailUi>> {

    private val channel = Channel<List<InvoiceEmailUi>>(1)

    override fun subscribe(): Flow<List<InvoiceEmailUi>> {
        return channel.receiveAsFlow()
    }

    override suspend fun emit(value: List<InvoiceEmailUi>) {
        channel.send(value)
    }

}
