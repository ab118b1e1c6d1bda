/*
 * Returns a copy of the given ViewState with isLoading set to true and every other field kept as
 * it was.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModel.ViewState

internal object EmailRecipientsViewModelLoadRecipientsClosure2x1: (ViewState) -> ViewState {
    override operator fun invoke(it: ViewState) = it.copy(isLoading = true)
}
