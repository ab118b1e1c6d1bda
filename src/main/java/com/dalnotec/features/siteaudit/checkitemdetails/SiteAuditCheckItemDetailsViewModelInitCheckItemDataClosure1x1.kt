/*
 * Passes a received Throwable straight to the emitter held since construction, so observers of
 * that emitter see the failure.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelInitCheckItemDataClosure1x1(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(it: Throwable) {
        receiver.emit(it)
    }
}
