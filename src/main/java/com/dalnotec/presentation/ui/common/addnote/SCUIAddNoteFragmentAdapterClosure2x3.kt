/*
 * Records the tapped attachment as the fragment's current one, then opens an image editor for it
 * in the parent fragment manager, passing its file name and parsed URI.
 */
package com.dalnotec.presentation.ui.common.addnote

import android.net.Uri
import com.dalnotec.commonfeatures.imageeditor.ImageEditorFragment
import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SCUIAddNoteFragmentAdapterClosure2x3(private val fragment: SCUIAddNoteFragment) : (Attachment) -> Unit {
    override fun invoke(it: Attachment) {
        fragment.run {
            curAttachment = it
            // the second and the last parameters keep their defaults
            ImageEditorFragment.show(parentFragmentManager, name = it.fileName, uri = Uri.parse(it.uri))
        }
    }
}
