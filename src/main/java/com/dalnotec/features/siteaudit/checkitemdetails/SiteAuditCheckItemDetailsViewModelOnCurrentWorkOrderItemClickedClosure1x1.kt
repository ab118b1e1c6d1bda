/*
 * Error callback that forwards any throwable it receives to the wrapped flow emitter.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelOnCurrentWorkOrderItemClickedClosure1x1(
        private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend operator fun invoke(e: Throwable) {
        // Because emit is suspending, the caller waits until the emitter accepts the error.
        receiver.emit(e)
    }
}
