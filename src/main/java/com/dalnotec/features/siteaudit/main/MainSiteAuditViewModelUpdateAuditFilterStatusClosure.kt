/*
 * Error handler that forwards any throwable raised while the audit filter status is updated to the
 * shared exception emitter.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class MainSiteAuditViewModelUpdateAuditFilterStatusClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(e: Throwable) = receiver.emit(e)
}
