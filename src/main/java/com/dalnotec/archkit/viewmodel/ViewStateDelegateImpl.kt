package com.dalnotec.archkit.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State lives in a StateFlow, so a new collector first gets the current state. Events go through a
 * buffered channel: each is received by one collector only, and events sent while no screen
 * collects wait until one does.
 */
class ViewStateDelegateImpl<State, Event>(initialState: State) : ViewStateDelegate<State, Event> {

    private val state = MutableStateFlow(initialState)

    private val events = Channel<Event>(Channel.BUFFERED)

    override val viewState: StateFlow<State> = state.asStateFlow()

    override val stateValue: State
        get() = state.value

    override val singleEvents: Flow<Event> = events.receiveAsFlow()

    override suspend fun reduce(action: (State) -> State) {
        state.update(action)
    }

    override fun CoroutineScope.reduce(action: (State) -> State) {
        state.update(action)
    }

    override fun CoroutineScope.sendEvent(event: Event) {
        launch { events.send(event) }
    }

    override fun CoroutineScope.trySendEvent(event: Event) {
        events.trySend(event)
    }
}
