/*
 * Fetches the current list of comment attachments once from the interactor's subscription flow,
 * not as a stream.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class SiteAuditCheckItemDetailsViewModelOnCommentResultCommentAttachmentsClosure2x4x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel
) : suspend (CoroutineScope) -> List<CommentAttachment> {

    // Takes the first emitted attachment list from the subscription
    override suspend fun invoke(scope: CoroutineScope): List<CommentAttachment> {
        // first() suspends until one emission, then cancels collection; if the flow completes
        // without emitting, NoSuchElementException is thrown.
        return viewModel.siteAuditInteractor.subscribeOnCommentAttachments().first()
    }
}
