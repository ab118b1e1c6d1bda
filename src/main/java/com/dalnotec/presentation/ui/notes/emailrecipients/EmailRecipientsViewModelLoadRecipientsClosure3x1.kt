/*
 * Returns a copy of the given ViewState with isLoading set back to false and all other fields kept
 * as they were.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModel.ViewState

internal object EmailRecipientsViewModelLoadRecipientsClosure3x1: (ViewState) -> ViewState {
    override operator fun invoke(it: ViewState) = it.copy(isLoading = false)
}
