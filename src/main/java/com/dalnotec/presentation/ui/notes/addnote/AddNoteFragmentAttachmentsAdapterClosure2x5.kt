/*
 * Wraps the view model as an (Attachment) -> Unit callback that passes each attachment unchanged
 * to onEditAttachmentClicked.
 */
package com.dalnotec.presentation.ui.notes.addnote

import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class AddNoteFragmentAttachmentsAdapterClosure2x5(private val viewModel: AddNoteViewModel) :
    (Attachment) -> Unit {

    override fun invoke(attachment: Attachment) {
        viewModel.onEditAttachmentClicked(attachment)
    }
}
