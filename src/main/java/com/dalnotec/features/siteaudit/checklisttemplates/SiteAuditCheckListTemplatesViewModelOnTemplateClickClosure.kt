/*
 * Forwards a caught throwable to the receiver cast to FlowObserverEmitter; a receiver of any other
 * type throws ClassCastException.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckListTemplatesViewModelOnTemplateClickClosure(
    private val receiver: Any
) : suspend (Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(e: Throwable) = (receiver as FlowObserverEmitter<Throwable>).emit(e)
}
