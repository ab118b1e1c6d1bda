/*
 * Forwards any Throwable it is invoked with to the FlowObserverEmitter it holds, suspending until
 * emit returns.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemTemplatesViewModelGetCheckItemTemplatesClosure(
    private val observer: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        observer.emit(e)
    }
}
