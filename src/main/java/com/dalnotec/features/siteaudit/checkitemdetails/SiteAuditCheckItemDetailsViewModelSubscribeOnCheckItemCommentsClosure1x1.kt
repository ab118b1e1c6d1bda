/*
 * Error callback that passes every Throwable from the comments subscription to the given emitter.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemDetailsViewModelSubscribeOnCheckItemCommentsClosure1x1(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}
