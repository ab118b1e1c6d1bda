/*
 * Decides how a downloaded attachment file is opened: if the model's isVideo check accepts its
 * absolute path, an OpenFile event with that path as a URI is sent; otherwise the model's file
 * chooser handles the file.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel

import android.net.Uri

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel.Event
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class TroubleShootingViewModelHandleDownloadResultClosure2(
    private val file: File,
    private val model: TroubleShootingViewModel,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = file.absolutePath

        // isVideo is called inside with(model) because it is an extension on String declared in
        // the model.
        if (with(model) { path.isVideo() }) {
            val uri = Uri.parse(path)
            model.sendEvent(scope, Event.OpenFile(uri))
        } else {
            model.openFileChooser(file, attachment)
        }
    }
}
