/*
 * Error handler for the checklist item subscription: each Throwable it receives goes unchanged to
 * the injected exceptions emitter.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemsViewModelSubscribeOnChecklistItemsClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}
