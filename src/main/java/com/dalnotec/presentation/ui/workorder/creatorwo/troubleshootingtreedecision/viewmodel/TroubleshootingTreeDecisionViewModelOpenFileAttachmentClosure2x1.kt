/*
 * Runs as a suspend block that fetches the local File for the attachment given at construction,
 * through the view model's attachment repository.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.scsdk.domain.models.attachment.Attachment

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class TroubleshootingTreeDecisionViewModelOpenFileAttachmentClosure2x1(
    private val viewModel: TroubleshootingTreeDecisionViewModel,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        // Returns the repository's result as it is, null included, and does not use the scope
        // argument.
        return viewModel.attachmentRepository.getFileAttachment(attachment)
    }
}
