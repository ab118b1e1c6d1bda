/*
 * Forwards each Throwable it receives to the captured FlowObserverEmitter by emitting it.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

class SiteAuditCheckItemDetailsViewModelSetCheckItemInfoClosure1x1(private val receiver: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable): Unit = receiver.emit(error)
}
