package com.dalnotec.archkit.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Actions are queued in a buffered channel, so one dispatched before subscribeOnActions runs is
 * handled once the subscription starts.
 */
class ViewStateActionsDelegateImpl<State, Event, Action>(
    initialState: State
) : ViewStateActionsDelegate<State, Event, Action>,
    ViewStateDelegate<State, Event> by ViewStateDelegateImpl(initialState) {

    private val actions = Channel<Action>(Channel.BUFFERED)

    override fun dispatch(action: Action) {
        actions.trySend(action)
    }

    override fun CoroutineScope.subscribeOnActions(handler: (CoroutineScope, Action) -> Unit) {
        launch {
            for (action in actions) handler(this, action)
        }
    }
}
