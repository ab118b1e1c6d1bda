/*
 * Suspend error handler that passes every Throwable it receives, as is, on to the wrapped emitter.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemsViewModelOnCheckItemAddClickClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        emitter.emit(throwable)
    }
}
