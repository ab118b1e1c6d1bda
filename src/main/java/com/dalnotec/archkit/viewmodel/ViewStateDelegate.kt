package com.dalnotec.archkit.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The contract between a view model and its screen: one immutable [State], changed only through
 * reduce, and one-off [Event]s that are delivered once through [singleEvents].
 */
interface ViewStateDelegate<State, Event> {

    val viewState: StateFlow<State>

    /** The current state. */
    val stateValue: State

    val singleEvents: Flow<Event>

    /** Replaces the state with what [action] makes of the current one. */
    suspend fun reduce(action: (State) -> State)

    /** Same as the suspending reduce, launched in this scope. */
    fun CoroutineScope.reduce(action: (State) -> State)

    /** Queues [event] for the screen, launched in this scope. */
    fun CoroutineScope.sendEvent(event: Event)

    /** Queues [event] without suspending; it is dropped if the queue is full. */
    fun CoroutineScope.trySendEvent(event: Event)
}
