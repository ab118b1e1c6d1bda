/*
 * Forwards a failure raised while collecting the check item comments to the view model's shared
 * exceptions emitter, so the error reaches its observers.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditCheckItemDetailsViewModelSubscribeOnCheckItemCommentsClosure2x2(private val model: SiteAuditCheckItemDetailsViewModel) : suspend (FlowCollector<List<CheckItemComment>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<CheckItemComment>>, exception: Throwable) {
        // The collector is left unused, so no substitute comment list is emitted after the error.
        model.exceptionsEmitter.emit(exception)
    }

}
