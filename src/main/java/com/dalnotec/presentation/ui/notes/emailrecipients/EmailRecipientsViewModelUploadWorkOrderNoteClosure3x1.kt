/*
 * Returns a copy of the given ViewState with isLoading set to false and all other fields kept as
 * they were.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.presentation.ui.notes.emailrecipients.EmailRecipientsViewModel.ViewState

internal object EmailRecipientsViewModelUploadWorkOrderNoteClosure3x1: (ViewState) -> ViewState {
    override fun invoke(it: ViewState) = it.copy(isLoading = false)
}
