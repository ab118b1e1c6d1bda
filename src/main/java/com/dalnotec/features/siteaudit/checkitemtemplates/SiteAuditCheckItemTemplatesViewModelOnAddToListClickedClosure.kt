/*
 * Passes each Throwable it receives straight to the held FlowObserverEmitter, suspending on its
 * emit call.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemTemplatesViewModelOnAddToListClickedClosure(
    private val observer: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        observer.emit(e)
    }
}
