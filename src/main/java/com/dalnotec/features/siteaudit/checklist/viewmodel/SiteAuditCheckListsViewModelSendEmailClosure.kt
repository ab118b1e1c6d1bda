/*
 * An error handler that forwards each Throwable it receives to the captured FlowObserverEmitter by
 * suspending on its emit call.
 */
package com.dalnotec.features.siteaudit.checklist.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

class SiteAuditCheckListsViewModelSendEmailClosure(private val receiver: FlowObserverEmitter<Throwable>) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(error: Throwable) = receiver.emit(error)
}
