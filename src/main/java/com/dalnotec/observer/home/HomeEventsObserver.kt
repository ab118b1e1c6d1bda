/*
 * Broadcasts home events to every active subscriber through one shared flow that has no replay, so
 * a subscriber that joins later misses earlier events.
 */
package com.dalnotec.observer.home

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class HomeEventsObserver : FlowObserver<HomeEvent>, FlowObserverEmitter<HomeEvent> {

    /**
     * With no replay or buffer, emit suspends until all current subscribers take the value, and it
     * is dropped if no subscriber exists.
     */
    private val state = MutableSharedFlow<HomeEvent>()

    override fun subscribe(): Flow<HomeEvent> = state.asSharedFlow()

    override suspend fun emit(value: HomeEvent) = state.emit(value)
}
