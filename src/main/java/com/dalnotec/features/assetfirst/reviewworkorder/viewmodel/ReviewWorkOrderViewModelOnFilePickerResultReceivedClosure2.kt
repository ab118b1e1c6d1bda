/*
 * Turns a file picker result into attachments for the review work order. It records the
 * save-to-gallery choice and rejects the whole batch if any video is too long. Each file is
 * converted on the background dispatcher and optionally saved to the gallery. The full list is
 * then handed to the view model in one call.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import android.net.Uri

import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.platformtoolskit.extensions.isVideo
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ReviewWorkOrderViewModelOnFilePickerResultReceivedClosure2(
    private val viewModel: ReviewWorkOrderViewModel,
    private val result: FilePickerResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onSaveToGalleryChanged(result.isChecked)

        // Attachments are collected first, so nothing reaches the view model until every file has
        // passed the duration check.
        val newAttachments: MutableList<Attachment> = mutableListOf()
        result.filesInfo.forEach {
            // Videos longer than 15 seconds are rejected
            if (it.fileName.isVideo() &&
                viewModel.videoStoreProvider.getVideoDuration(it.uri) > 15000
            ) {
                viewModel.sendEvent(
                    scope,
                    ReviewWorkOrderViewModel.Event.ShowErrorMessage(viewModel.resourceProvider.getString(LocalizationR.string.Video_limited_time))
                )
                // This return leaves invoke itself, so attachments already built for earlier files
                // are discarded as well.
                return
            }

            newAttachments.add(
                withContext(viewModel.dispatcherProvider.background()) {
                    viewModel.attachmentDelegate.getAttachmentByUri(it.fileName, it.uri)
                }
            )
        }

        newAttachments.forEach { attachment ->
            if (result.isChecked) {
                val uri = Uri.parse(attachment.uri)
                viewModel.saveAttachmentToGallery(uri, attachment.isImage)
            }
        }

        viewModel.addNewAttachment(newAttachments)
    }
}
