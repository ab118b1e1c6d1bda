/*
 * Records the tapped attachment as the fragment's current one, then shows a video player for its
 * parsed URI in the fragment's child fragment manager.
 */
package com.dalnotec.presentation.ui.common.addnote

import android.net.Uri
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.scsdk.domain.models.attachment.Attachment

internal class SCUIAddNoteFragmentAdapterClosure2x1(private val fragment: SCUIAddNoteFragment) : (Attachment) -> Unit {
    override fun invoke(it: Attachment) {
        fragment.run {
            curAttachment = it
            VideoPlayerFragment.show(childFragmentManager, Uri.parse(it.uri))
        }
    }
}
