package com.dalnotec.archkit.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A [ViewStateDelegate] that also takes user [Action]s from the screen and hands them, in order, to
 * the handler given to subscribeOnActions.
 */
interface ViewStateActionsDelegate<State, Event, Action> : ViewStateDelegate<State, Event> {

    fun dispatch(action: Action)

    /** Handles every dispatched action in this scope, each with the scope it runs in. */
    fun CoroutineScope.subscribeOnActions(handler: (CoroutineScope, Action) -> Unit)
}
