/*
 * Holds a recipient list and a new note. When invoked, it returns a copy of the given ViewState
 * with both recipients and note replaced, and isLoading and the other fields kept.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModel.ViewState
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.scsdk.domain.models.Recipient

internal class EmailRecipientsViewModelUploadWorkOrderNoteClosure2x2(private val recipients: List<Recipient>, private val newNote: NoteUi): (ViewState) -> ViewState {
    override operator fun invoke(it: ViewState) = it.copy(recipients = recipients, note = newNote)
}
