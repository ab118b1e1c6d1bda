/*
 * Hands each Throwable to the captured emitter by calling emit, which suspends the caller until
 * emit returns.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelOnAddWorkOrderClickClosure1x1(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(it: Throwable) {
        receiver.emit(it)
    }
}
