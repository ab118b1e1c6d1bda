/*
 * Suspending error callback that hands each throwable it receives, unchanged, to the emitter given
 * at construction.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class MainSiteAuditViewModelReloadAuditsClosure(private val emitter: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        emitter.emit(e)
    }
}
