/*
 * Error handler that passes each throwable unchanged to the emitter given at construction, so its
 * observers receive the failure.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Forwards errors triggered during confirm-remove flows.
 */
internal class SiteAuditCheckListsViewModelOnConfirmRemoveCheckListClickClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(exception: Throwable) {
        emitter.emit(exception)
    }
}
