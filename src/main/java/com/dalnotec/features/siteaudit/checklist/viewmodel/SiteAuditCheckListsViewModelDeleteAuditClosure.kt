package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Forwards errors raised while deleting the audit to the error emitter.
 */
internal class SiteAuditCheckListsViewModelDeleteAuditClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    /**
     * The exception is passed to the emitter unchanged; this closure neither logs it nor wraps it,
     * so observers see the original type.
     */
    override suspend fun invoke(exception: Throwable) {
        emitter.emit(exception)
    }
}
