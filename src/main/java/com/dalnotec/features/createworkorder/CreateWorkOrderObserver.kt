/*
 * Passes WorkOrderAction events from emitters to subscribers through one buffered channel. emit
 * suspends while the buffer is full, and since receiveAsFlow fans out, each value reaches only one
 * collector.
 */
package com.dalnotec.features.createworkorder

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class CreateWorkOrderObserver : FlowObserverEmitter<WorkOrderAction>, FlowObserver<WorkOrderAction> {

    private val channel = Channel<WorkOrderAction>(Channel.BUFFERED)

    override fun subscribe(): Flow<WorkOrderAction> = channel.receiveAsFlow()

    override suspend fun emit(value: WorkOrderAction) {
        channel.send(element = value)
    }
}
