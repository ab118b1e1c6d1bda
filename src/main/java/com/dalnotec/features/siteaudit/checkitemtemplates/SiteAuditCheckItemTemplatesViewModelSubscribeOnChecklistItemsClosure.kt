package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Forwards any failure from observing the check list's items to the observer.
 */
internal class SiteAuditCheckItemTemplatesViewModelSubscribeOnChecklistItemsClosure(
    private val observer: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        observer.emit(e)
    }
}
