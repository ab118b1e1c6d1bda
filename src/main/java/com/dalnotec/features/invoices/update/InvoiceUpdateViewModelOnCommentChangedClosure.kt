/*
 * A state reducer that writes the new comment and the submit-enabled flag in one copy, so both
 * change in the same state update.
 */
package com.dalnotec.features.invoices.update

internal class InvoiceUpdateViewModelOnCommentChangedClosure(
    private val isSubmitEnabled: Boolean,
    private val comment: String
) : (InvoiceUpdateViewModel.ViewState) -> InvoiceUpdateViewModel.ViewState {

    override fun invoke(it: InvoiceUpdateViewModel.ViewState) =
        it.copy(
            isSubmitEnabled = isSubmitEnabled,
            comment = comment
        )

}
