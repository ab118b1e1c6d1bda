/*
 * Passes Int values from emit to subscribe through a one-slot channel, and each value reaches only
 * one collector.
 */
package com.dalnotec.features.siteaudit.tools

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SelectLocationObserver : FlowObserver<Int>, FlowObserverEmitter<Int> {

    /**
     * A second emit suspends until the buffered value is read.
     */
    private val channel = Channel<Int>(capacity = 1)

    override suspend fun emit(value: Int) = channel.send(value)

    override fun subscribe(): Flow<Int> = channel.receiveAsFlow()

}
