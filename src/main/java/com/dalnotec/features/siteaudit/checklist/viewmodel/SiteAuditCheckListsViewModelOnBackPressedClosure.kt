package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Emits any throwable raised during back handling logic.
 */
internal class SiteAuditCheckListsViewModelOnBackPressedClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    /**
     * Back handling failures are emitted rather than rethrown, so the caller's coroutine continues
     * after this returns.
     */
    override suspend fun invoke(exception: Throwable) {
        emitter.emit(exception)
    }

}
