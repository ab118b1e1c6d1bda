/*
 * Wraps the attachment lookup for one statistic item comment as a suspending block that takes a
 * coroutine scope and returns the attachment URLs.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentUrl
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComment
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditStatisticItemDetailsViewModelGetCommentAttachmentsWithUrlsAttachmentUrlsClosure2x1(
	private val viewModel: SiteAuditStatisticItemDetailsViewModel,
	private val comment: StatisticItemComment
) : suspend (CoroutineScope) -> List<AttachmentUrl> {
	/**
	 * The result is the list the interactor returns for comment.id, passed on with no filtering
	 * here.
	 */
	override suspend fun invoke(scope: CoroutineScope): List<AttachmentUrl> =
		viewModel.siteAuditInteractor.getCommentAttachments(comment.id)
}
