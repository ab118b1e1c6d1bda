/*
 * Suspending handler for a video result that either rejects the video with a localized error event
 * or adds it as a video attachment under a generated file name.
 */
package com.dalnotec.features.addcomment

import android.net.Uri
import com.dalnotec.core.extensions.generateVideoFileName
import com.dalnotec.localization.R
import kotlinx.coroutines.CoroutineScope

internal class AddCommentViewModelOnHandleVideoResultClosure2(
    private val isVideoDurationShort: Boolean,
    private val viewModel: AddCommentViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A video that fails the duration check is sent as a ShowError event, and the early return
        // keeps it out of the attachment list.
        if (!isVideoDurationShort) {
            val event = AddCommentViewModel.Event.ShowError(
                viewModel.resourceProvider.getString(R.string.Video_limited_time)
            )
            viewModel.sendEvent(scope, event)
            return
        }

        // The generated name is used as the attachment id, and isVideo is passed as true.
        val fileName = generateVideoFileName()
        viewModel.addNewCommentAttachment(fileName, uri, true)
    }

}
