/*
 * Decides how to open an attachment's file and sends the matching event through the view model on
 * the given scope. A file name with no dot sends OpenWebPage with the attachment's uri. Any other
 * name sends OpenFileChooser with a MIME type and a file uri.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import android.net.Uri
import android.webkit.MimeTypeMap

import com.dalnotec.scsdk.domain.models.attachment.Attachment

import java.io.File
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

internal class TroubleshootingTreeDecisionViewModelOpenFileChooserClosure2(
    private val file: File,
    private val viewModel: TroubleshootingTreeDecisionViewModel,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // "*" marks a file name without an extension
        val extension = file.name.lowercase(Locale.getDefault()).let {
            val index = it.lastIndexOf(".")

            if (index != -1) it.substring(index + 1) else "*"
        }

        if (extension == "*") {
            viewModel.sendEvent(scope, TroubleshootingTreeDecisionViewModel.Event.OpenWebPage(Uri.parse(attachment.uri)))
        } else {
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension) ?: ""
            val uri = Uri.fromFile(file)

            viewModel.sendEvent(scope, TroubleshootingTreeDecisionViewModel.Event.OpenFileChooser(mimeType, uri))
        }
    }
}
