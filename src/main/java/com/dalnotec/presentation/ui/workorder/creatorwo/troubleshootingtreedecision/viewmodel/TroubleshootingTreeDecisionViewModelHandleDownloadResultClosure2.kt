/*
 * Decides how to open a downloaded attachment. Video paths are opened as an OpenFile event, and
 * every other file goes to the view model's file chooser.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import android.net.Uri

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.Event.OpenFile
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import java.io.File

import kotlinx.coroutines.CoroutineScope

class TroubleshootingTreeDecisionViewModelHandleDownloadResultClosure2(
    private val file: File,
    private val model: TroubleshootingTreeDecisionViewModel,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // with(model) brings the view model's isVideo into scope for the path string. The check
        // looks at the local file's absolute path, not at the attachment uri.
        if (with(model) { file.absolutePath.isVideo() }) {
            // A video is opened from the attachment's own uri, parsed into a Uri, and the event
            // goes out on the supplied scope.
            model.sendEvent(
                scope,
                OpenFile(Uri.parse(attachment.uri))
            )
        } else {
            // Non-video files are passed on together with the attachment.
            model.openFileChooser(file, attachment)
        }
    }
}
