/*
 * A suspending Throwable handler bound at construction to one FlowObserverEmitter, where each call
 * awaits that emitter's emit for the given error.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Forwards errors to the given emitter.
internal class SiteAuditStatisticItemDetailsViewModelInitDataClosure(
	private val flowObserverEmitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
	override suspend fun invoke(e: Throwable) =
		flowObserverEmitter.emit(e)
}
