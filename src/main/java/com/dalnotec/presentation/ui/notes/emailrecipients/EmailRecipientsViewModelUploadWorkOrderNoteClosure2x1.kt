/*
 * Returns a copy of the given ViewState with isLoading set to true and its other fields unchanged.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModel.ViewState

internal object EmailRecipientsViewModelUploadWorkOrderNoteClosure2x1: (ViewState) -> ViewState {
    override fun invoke(it: ViewState) = it.copy(isLoading = true)
}
