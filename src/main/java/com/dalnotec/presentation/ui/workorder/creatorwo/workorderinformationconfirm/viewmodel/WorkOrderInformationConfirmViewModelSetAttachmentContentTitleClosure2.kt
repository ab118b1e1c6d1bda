/*
 * Suspending block that builds a count-plus-label title for the attachment section and writes it,
 * together with a visibility flag, into the view state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.localization.R
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class WorkOrderInformationConfirmViewModelSetAttachmentContentTitleClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(viewModelScope: CoroutineScope) {
        // The singular label is used only for exactly one attachment, so 1 gives "1" and the
        // singular string, while 0 or 3 use the plural string.
        val attachmentTitleRes = if (viewModel.stateValue.attachments.size == 1) {
            R.string.Attachment
        } else {
            R.string.Attachments
        }
        val attachmentTitle = viewModel.resourceProvider.getString(attachmentTitleRes)
        val attachmentContentTitle = String.format(
            Locale.getDefault(),
            "%d %s",
            viewModel.stateValue.attachments.size,
            attachmentTitle
        )

        // The title is set even when the list is empty, but the section is visible only when there
        // is at least one attachment.
        viewModel.reduce(viewModelScope) {
            it.copy(
                isAttachmentContentVisible = viewModel.stateValue.attachments.isNotEmpty(),
                attachmentContentTitle = attachmentContentTitle
            )
        }
    }
}
