package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditStatisticItemDetailsViewModelOnWorkOrderClickClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) {

    /**
     * Passes the error to the shared exceptions emitter, which the factory injects into the view
     * model.
     */
    suspend operator fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}
