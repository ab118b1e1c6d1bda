/*
 * Suspend error handler that forwards each Throwable it is invoked with, as is, to the emitter
 * given at construction.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelOpenWorkOrderClosure1x1(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
