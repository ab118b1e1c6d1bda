/*
 * An error handler that forwards each Throwable it is given to the captured FlowObserverEmitter
 * through its suspending emit call.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class SiteAuditCheckListsViewModelSubscribeOnAuditAreasClosure(private val receiver: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(e: Throwable) = receiver.emit(e)
}
