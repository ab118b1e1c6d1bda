/*
 * Delivers navigation events through a channel, so each event reaches only one collector instead
 * of being broadcast to every subscriber.
 */
package com.dalnotec.observer.homeNavigation

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class HomeNavigationObserver : FlowObserver<HomeNavigationEvent>, FlowObserverEmitter<HomeNavigationEvent> {

    /**
     * Capacity 1 holds one unread event, and a second emit suspends until a collector receives the
     * first.
     */
    private val channel = Channel<HomeNavigationEvent>(1)

    override fun subscribe(): Flow<HomeNavigationEvent> = channel.receiveAsFlow()

    override suspend fun emit(value: HomeNavigationEvent) = channel.send(value)
}
