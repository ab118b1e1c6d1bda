/*
 * Hands each received Throwable unchanged to the wrapped FlowObserverEmitter, suspending for as
 * long as emit does.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckListTemplatesViewModelLoadChecklistTemplatesClosure(val emitter: FlowObserverEmitter<Throwable>) :
        suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
