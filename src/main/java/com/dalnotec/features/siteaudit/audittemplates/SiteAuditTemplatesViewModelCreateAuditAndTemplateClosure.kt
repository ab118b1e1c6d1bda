/*
 * Forwards each Throwable it is invoked with to the injected FlowObserverEmitter, suspending while
 * emit runs.
 */
package com.dalnotec.features.siteaudit.audittemplates

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditTemplatesViewModelCreateAuditAndTemplateClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
