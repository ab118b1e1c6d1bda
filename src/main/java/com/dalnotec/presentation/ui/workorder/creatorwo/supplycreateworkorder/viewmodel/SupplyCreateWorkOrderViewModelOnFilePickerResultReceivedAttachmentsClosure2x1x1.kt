/*
 * Builds an Attachment for a picked file by passing the file's name and uri to the view model's
 * attachmentDelegate and returning the result.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel

import com.dalnotec.commonfeatures.filepicker.model.FileInfo
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import kotlinx.coroutines.CoroutineScope

internal class SupplyCreateWorkOrderViewModelOnFilePickerResultReceivedAttachmentsClosure2x1x1(
    private val viewModel: SupplyCreateWorkOrderViewModel,
    private val fileInfo: FileInfo
) : suspend (CoroutineScope) -> Attachment {

    /**
     * The scope parameter is unused, and any exception thrown by getAttachmentByUri reaches the
     * caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Attachment = with(viewModel) {
        attachmentDelegate.getAttachmentByUri(fileInfo.fileName, fileInfo.uri)
    }
}
