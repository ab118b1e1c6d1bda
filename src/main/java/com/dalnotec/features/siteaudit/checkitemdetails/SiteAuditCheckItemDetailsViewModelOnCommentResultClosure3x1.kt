/*
 * Suspend function object that, run in a coroutine scope, asks the view model to send two cleanup
 * events in order: image-editor files first, then local files matching a fixed name prefix.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModel.Event
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultClosure3x1(
        private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.sendEvent(coroutineScope, Event.DeleteImageEditorFiles)
        viewModel.sendEvent(coroutineScope, Event.DeleteLocalFiles("siteauditattachment_"))
    }
}
