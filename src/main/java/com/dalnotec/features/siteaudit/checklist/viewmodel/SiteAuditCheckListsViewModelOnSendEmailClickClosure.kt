/*
 * Error handler that relays each Throwable it receives to the FlowObserverEmitter it was built
 * with, unchanged.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckListsViewModelOnSendEmailClickClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
