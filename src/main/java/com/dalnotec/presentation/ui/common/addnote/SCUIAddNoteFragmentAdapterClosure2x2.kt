/*
 * Removes the given attachment through the fragment's view model, changing no fragment field
 * itself.
 */
package com.dalnotec.presentation.ui.common.addnote

import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SCUIAddNoteFragmentAdapterClosure2x2(private val fragment: SCUIAddNoteFragment) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        fragment.viewModel.removeAttachment(attachment)
    }
}
