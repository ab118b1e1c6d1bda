package com.dalnotec.features.invoices.update

import com.dalnotec.scmsdk.api.features.user.model.response.User

/**
 * Reducer that copies only the user's name into the state, leaving every other field as it was.
 */
internal class InvoiceUpdateViewModelClosure4x1(private val user: User) :
    (InvoiceUpdateViewModel.ViewState) -> InvoiceUpdateViewModel.ViewState {

    override fun invoke(it: InvoiceUpdateViewModel.ViewState) =
        it.copy(
            userName = user.name
        )
}
