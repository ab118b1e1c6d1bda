/*
 * Wraps a FlowObserverEmitter as a suspend function value that forwards each Throwable to its
 * emit.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class MainSiteAuditViewModelAddAuditsClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) = receiver.emit(p1)
}
