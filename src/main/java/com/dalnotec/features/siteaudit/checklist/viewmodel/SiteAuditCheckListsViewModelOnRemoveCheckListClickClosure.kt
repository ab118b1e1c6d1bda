/*
 * Error callback that emits every Throwable it is handed through the captured emitter, changing
 * nothing about it.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckListsViewModelOnRemoveCheckListClickClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
