/*
 * Holds a recipient list. When invoked, it returns a copy of the given ViewState whose recipients
 * field is replaced by that list, with all other fields kept as they were.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModel.ViewState
import com.dalnotec.scsdk.domain.models.Recipient

internal class EmailRecipientsViewModelLoadRecipientsClosure2x2(private val recipients: List<Recipient>): (ViewState) -> ViewState {
    override operator fun invoke(it: ViewState) = it.copy(recipients = recipients)
}
