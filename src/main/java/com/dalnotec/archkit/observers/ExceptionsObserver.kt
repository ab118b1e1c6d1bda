package com.dalnotec.archkit.observers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries exceptions from view models (through the emitter side) to the screen that shows them or
 * logs out (through the flow side). One instance is bound under both interfaces.
 */
class ExceptionsObserver : FlowObserver<Throwable>, FlowObserverEmitter<Throwable> {

    /**
     * No replay: an exception emitted while nobody collects is dropped, and emit suspends until
     * every current collector has taken it.
     */
    private val exceptions = MutableSharedFlow<Throwable>()

    override fun subscribe(): Flow<Throwable> = exceptions.asSharedFlow()

    override suspend fun emit(value: Throwable) = exceptions.emit(value)
}
