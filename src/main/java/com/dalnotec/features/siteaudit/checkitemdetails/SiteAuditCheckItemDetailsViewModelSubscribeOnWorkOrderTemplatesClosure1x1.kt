/*
 * Passes each error it receives straight to the emitter given at construction, without filtering,
 * wrapping or handling it here.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelSubscribeOnWorkOrderTemplatesClosure1x1(private val emitter: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        emitter.emit(error)
    }

}
