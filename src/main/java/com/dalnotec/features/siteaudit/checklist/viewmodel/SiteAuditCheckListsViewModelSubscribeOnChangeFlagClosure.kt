package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class SiteAuditCheckListsViewModelSubscribeOnChangeFlagClosure(private val receiver: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {
    /**
     * Passes a change-flag subscription failure straight to the error emitter.
     */
    override suspend operator fun invoke(e: Throwable) = receiver.emit(e)
}
