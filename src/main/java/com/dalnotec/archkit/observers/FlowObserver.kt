package com.dalnotec.archkit.observers

import kotlinx.coroutines.flow.Flow

/**
 * Read side of an observer: collectors get what the matching [FlowObserverEmitter] emits.
 */
interface FlowObserver<T> {
    fun subscribe(): Flow<T>
}
