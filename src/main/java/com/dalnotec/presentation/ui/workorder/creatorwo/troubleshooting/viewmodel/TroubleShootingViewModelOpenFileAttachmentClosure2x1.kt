/*
 * Suspend callback that fetches the local file for the captured attachment from the model's
 * attachmentRepository, passing its nullable result straight through, so callers must handle null.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import com.dalnotec.scsdk.domain.models.attachment.Attachment

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class TroubleShootingViewModelOpenFileAttachmentClosure2x1(
    private val model: TroubleShootingViewModel,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        return model.attachmentRepository.getFileAttachment(attachment)
    }
}
