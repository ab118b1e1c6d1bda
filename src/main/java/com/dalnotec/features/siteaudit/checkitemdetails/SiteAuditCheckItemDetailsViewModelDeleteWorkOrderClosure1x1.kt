/*
 * Forwards each Throwable it is given to the emitter passed in at construction, suspending until
 * that emitter's emit returns.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelDeleteWorkOrderClosure1x1(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    /**
     * Because emit suspends, invoke must run inside a coroutine and finishes only after the
     * emitter accepts the error.
     */
    override suspend fun invoke(it: Throwable) {
        receiver.emit(it)
    }
}
