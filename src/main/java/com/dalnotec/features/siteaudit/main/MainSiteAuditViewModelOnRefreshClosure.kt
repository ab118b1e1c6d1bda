/*
 * Suspend callable that passes each throwable to an emitter held as an untyped receiver.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Bound reference to FlowObserverEmitter.emit, forwarding refresh errors.
internal class MainSiteAuditViewModelOnRefreshClosure(private val receiver: Any?) :
    suspend (Throwable) -> Unit {

    /**
     * A receiver that is not a FlowObserverEmitter makes the cast throw; the Throwable type
     * argument is erased and not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(throwable: Throwable) {
        (receiver as FlowObserverEmitter<Throwable>).emit(throwable)
    }
}
