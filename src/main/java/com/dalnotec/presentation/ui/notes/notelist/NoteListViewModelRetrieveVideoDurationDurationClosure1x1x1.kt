/*
 * Suspend block that returns the media duration of an attachment's uri as a Long, read through the
 * getMediaDuration extension on Context.
 */
package com.dalnotec.presentation.ui.notes.notelist

import android.content.Context

import com.dalnotec.core.extensions.getMediaDuration
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import kotlinx.coroutines.CoroutineScope

internal class NoteListViewModelRetrieveVideoDurationDurationClosure1x1x1(
    private val context: Context,
    private val attachment: Attachment
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        // The scope is unused, and the units and failure handling come from getMediaDuration.
        return context.getMediaDuration(attachment.uri)
    }
}
