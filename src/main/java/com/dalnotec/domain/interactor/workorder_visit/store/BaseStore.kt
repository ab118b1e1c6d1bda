/*
 * Keeps the current state and passes each message through the reducer given at construction.
 * subscribe must be called before the first accept, or the lateinit listeners throw.
 */
package com.dalnotec.domain.interactor.workorder_visit.store

class BaseStore<Msg, State, SideEffect>(initialState: State, private val stateTransform: (Msg, State) -> Pair<State, SideEffect?>) {
    lateinit var stateListener: (State) -> Unit
    lateinit var effectListener: (SideEffect) -> Unit
    var state: State = initialState
        private set

    fun accept(msg: Msg) {
        val (newState, sideEffect) = stateTransform(msg, state)
        // Both listeners run before state is reassigned, so the state property still shows the
        // previous value inside them.
        stateListener(newState)
        sideEffect?.let(effectListener)
        state = newState
    }

    fun subscribe(stateListener: (State) -> Unit, effectListener: (SideEffect) -> Unit) {
        this.stateListener = stateListener
        this.effectListener = effectListener
    }
}
