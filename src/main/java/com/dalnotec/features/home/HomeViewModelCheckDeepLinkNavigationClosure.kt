/*
 * Forwards each throwable it receives to the FlowObserverEmitter given at construction, so callers
 * can pass it as a suspend error callback.
 */
package com.dalnotec.features.home

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class HomeViewModelCheckDeepLinkNavigationClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        receiver.emit(throwable)
    }
}
