@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INAPPLICABLE_JVM_NAME")

package com.dalnotec.archkit.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The contract between a view model and its screen: one immutable [State], changed only through
 * reduce, and one-off [Event]s that are delivered once through [singleEvents].
 *
 * A reduce block may read the current state as its receiver (`reduce { copy(...) }`) or as its
 * parameter (`reduce { it.copy(...) }`); a reducer value of type (State) -> State is taken as it
 * is. Every call also has a form with the scope as first parameter (`reduce(scope) { ... }`,
 * `sendEvent(scope, event)`), which does the same as the call on the scope.
 */
interface ViewStateDelegate<State, Event> {

    val viewState: StateFlow<State>

    /** The current state. */
    val stateValue: State

    /** Same as [stateValue]; the JVM name keeps it apart from that property's getter. */
    @JvmName("currentStateValue")
    fun getStateValue(): State = stateValue

    val singleEvents: Flow<Event>

    /** Replaces the state with what [action] makes of the current one. */
    @kotlin.internal.LowPriorityInOverloadResolution
    suspend fun reduce(action: (State) -> State)

    suspend fun reduce(action: State.(State) -> State) {
        val reducer: (State) -> State = { action(it, it) }
        reduce(reducer)
    }

    /** Same as the suspending reduce, and applied at once: a read of [stateValue] after it sees the change. */
    @kotlin.internal.LowPriorityInOverloadResolution
    fun CoroutineScope.reduce(action: (State) -> State)

    fun CoroutineScope.reduce(action: State.(State) -> State) {
        val reducer: (State) -> State = { action(it, it) }
        reduce(reducer)
    }

    @JvmName("reduceIn")
    fun reduce(scope: CoroutineScope, action: State.(State) -> State) = scope.reduce(action)

    @JvmName("reduceIn")
    @kotlin.internal.LowPriorityInOverloadResolution
    fun reduce(scope: CoroutineScope, action: (State) -> State) = scope.reduce(action)

    /** Queues [event] for the screen, launched in this scope. */
    fun CoroutineScope.sendEvent(event: Event)

    @JvmName("sendEventIn")
    fun sendEvent(scope: CoroutineScope, event: Event) = scope.sendEvent(event)

    /** Queues [event] without suspending; it is dropped if the queue is full. */
    fun CoroutineScope.trySendEvent(event: Event)

    @JvmName("trySendEventIn")
    fun trySendEvent(scope: CoroutineScope, event: Event) = scope.trySendEvent(event)
}
