/*
 * Runs when renaming an attachment is requested: it first reduces the view model state with a
 * closure that carries the edited attachment, then emits a navigation event to the edit picker
 * with the given text editor params.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnRenameAttachmentClickedClosure(
    private val viewModel: ReviewWorkOrderViewModel,
    private val params: SimpleTextEditorParams,
    private val editedAttachment: Attachment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.reduce(scope, ReviewWorkOrderViewModelOnRenameAttachmentClickedClosure1x1(editedAttachment))
        viewModel.sendEvent(scope, ReviewWorkOrderViewModel.Event.NavigateToEditPicker(params))
    }
}
