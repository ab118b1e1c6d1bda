/*
 * Chooses a UI event from the file's extension: a name without a dot sends OpenWebPage for the
 * attachment's own URI, and any other name sends OpenFileChooser with the extension's MIME type
 * and a file URI.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import android.net.Uri
import android.webkit.MimeTypeMap

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel.Event
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import java.io.File
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

internal class TroubleShootingViewModelOpenFileChooserClosure2(
    private val file: File,
    private val model: TroubleShootingViewModel,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Keeps the text after the last dot, lowercased, so "Report.PDF" gives "pdf"; a trailing
        // dot gives an empty extension, not "*".
        val ext = file.name.lowercase(Locale.getDefault()).let {
            if (it.lastIndexOf(".") != -1) it.substring(it.lastIndexOf(".") + 1) else "*"
        }

        // No extension: open the attachment's own URI as a web page
        if (ext == "*") {
            val uri = Uri.parse(attachment.uri)
            model.sendEvent(scope, Event.OpenWebPage(uri))
        } else {
            // An extension MimeTypeMap does not recognise yields an empty type string instead of
            // null.
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: ""

            val uri = Uri.fromFile(file)
            model.sendEvent(scope, Event.OpenFileChooser(type, uri))
        }
    }
}
