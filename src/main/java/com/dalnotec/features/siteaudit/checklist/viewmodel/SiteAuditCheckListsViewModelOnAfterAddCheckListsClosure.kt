package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Forwards errors raised after adding checklists to the error emitter.
 */
internal class SiteAuditCheckListsViewModelOnAfterAddCheckListsClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    /**
     * Errors after adding checklists go to the same kind of emitter as the other failure paths
     * here, unchanged.
     */
    override suspend fun invoke(exception: Throwable) {
        emitter.emit(exception)
    }
}
