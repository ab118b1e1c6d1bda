package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Forwards errors raised while loading the initial data to the error emitter.
 */
internal class SiteAuditCheckListsViewModelInitDataClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    /**
     * Suspends until the emitter accepts the exception, so a slow collector delays the caller that
     * reports the failure.
     */
    override suspend fun invoke(exception: Throwable) {
        emitter.emit(exception)
    }
}
