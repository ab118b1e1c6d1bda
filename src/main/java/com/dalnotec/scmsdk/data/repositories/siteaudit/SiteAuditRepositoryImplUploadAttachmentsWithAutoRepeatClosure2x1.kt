/*
 * Runs a one-second ticker that increments attachmentRepeatTimer while failed attachments exist,
 * stopping after the timer reaches sixty or when the scope is cancelled.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class SiteAuditRepositoryImplUploadAttachmentsWithAutoRepeatClosure2x1(
    private val failedAttachments: List<Pair<AuditAttachment, Result<CommonAttachmentData>>>,
    private val attachmentRepeatTimer: MutableStateFlow<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty failedAttachments list or a timer already at 60 skips the loop; starting from
        // 0, the timer reaches 60 after about sixty seconds.
        while (failedAttachments.isNotEmpty() && attachmentRepeatTimer.value < 60 && scope.isActive) {
            delay(1000L) // 1 second
            // update applies the increment atomically, so changes made by other writers aren't
            // lost.
            attachmentRepeatTimer.update { it + 1 }
        }
    }
}
