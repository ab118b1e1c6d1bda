/*
 * Suspending error callback that forwards each throwable it receives to the flow observer emitter
 * it was built with.
 */
package com.dalnotec.features.home

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class HomeViewModelOpenSiteAuditClosure(
    private val emitter: FlowObserverEmitter<Throwable>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) = emitter.emit(throwable)
}
