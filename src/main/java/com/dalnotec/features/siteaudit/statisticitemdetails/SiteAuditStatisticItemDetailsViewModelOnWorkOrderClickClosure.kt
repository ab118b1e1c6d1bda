/*
 * A suspend error handler that passes each Throwable it receives to the exceptions emitter it was
 * built with.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditStatisticItemDetailsViewModelOnWorkOrderClickClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}
