package com.dalnotec.archkit.observers

/**
 * Write side of an observer: values emitted here reach collectors of the matching [FlowObserver].
 */
interface FlowObserverEmitter<T> {
    suspend fun emit(value: T)
}
