/*
 * Error callback that forwards each Throwable it receives to the emitter given at construction.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelSetRatingValueClosure1x1(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        // Suspends until the emitter accepts the error.
        receiver.emit(e)
    }
}
