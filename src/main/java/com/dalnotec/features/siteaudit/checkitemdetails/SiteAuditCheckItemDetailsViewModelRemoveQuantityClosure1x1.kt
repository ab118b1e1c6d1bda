/*
 * Suspend error handler that hands every Throwable it receives directly to the emitter supplied at
 * construction.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelRemoveQuantityClosure1x1(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
