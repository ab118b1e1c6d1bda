/*
 * Suspending handler that emits each Throwable it is given to the FlowObserverEmitter passed in at
 * construction, and awaits that emit call.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Forwards errors to the given emitter.
internal class SiteAuditStatisticItemDetailsViewModelOnAttachmentItemClickClosure(
	private val flowObserverEmitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
	override suspend fun invoke(e: Throwable) =
		flowObserverEmitter.emit(e)
}
