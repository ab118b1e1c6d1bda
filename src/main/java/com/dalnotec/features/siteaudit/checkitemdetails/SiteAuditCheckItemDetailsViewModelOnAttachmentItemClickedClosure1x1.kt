/*
 * Relays a Throwable to the FlowObserverEmitter given at construction. Nothing is filtered or
 * wrapped, so observers receive the exact instance.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelOnAttachmentItemClickedClosure1x1(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(it: Throwable) {
        receiver.emit(it)
    }
}
