/*
 * Hands each received Throwable unchanged to the wrapped FlowObserverEmitter, suspending while
 * emit runs.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckListTemplatesViewModelOnAddClickClosure(val emitter: FlowObserverEmitter<Throwable>) :
        suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
