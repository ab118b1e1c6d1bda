/*
 * A suspend function object taking a CoroutineScope that sends the view model two cleanup events
 * in order: first deleting image editor files, then deleting local files that match a name prefix.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemDetailsViewModelUpdateWorkOrderClosure3x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both events go through the same scope that was passed in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEvent(scope, SiteAuditCheckItemDetailsViewModel.Event.DeleteImageEditorFiles)
        // The prefix string is passed through unchanged. The event's handler decides which files
        // it matches.
        viewModel.sendEvent(scope, SiteAuditCheckItemDetailsViewModel.Event.DeleteLocalFiles("siteauditattachment_"))
    }
}
