/*
 * A suspend function object that asks the model's site audit interactor for an attachment's
 * full-size file. It finds the file by comment id, server id and file name, and returns the
 * interactor's Result unchanged. The scope argument is ignored.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUi
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentBody
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditStatisticItemDetailsViewModelOnAttachmentItemClickFileDataClosure2x1(
    private val model: SiteAuditStatisticItemDetailsViewModel,
    private val attachmentUi: AttachmentUi
) : suspend (CoroutineScope) -> Result<AttachmentBody> {
    override suspend fun invoke(scope: CoroutineScope): Result<AttachmentBody> =
        model.siteAuditInteractor.getCommentAttachmentFullSize(
            attachmentUi.commentId,
            attachmentUi.serverId,
            attachmentUi.fileName
        )
}
