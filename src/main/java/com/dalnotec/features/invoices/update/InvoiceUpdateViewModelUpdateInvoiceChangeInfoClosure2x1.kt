/*
 * A state reducer that copies the loaded InvoiceUpdateInfo into a ViewState. It always replaces
 * additionalGlCodes, and replaces glCode only when updateDefaultGlCode is true.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceUpdateInfo

// Applies the loaded change info to the view state, optionally including the default GL code
internal class InvoiceUpdateViewModelUpdateInvoiceChangeInfoClosure2x1(
    private val updateDefaultGlCode: Boolean,
    private val changeInfo: InvoiceUpdateInfo
) : (InvoiceUpdateViewModel.ViewState) -> InvoiceUpdateViewModel.ViewState {
    override fun invoke(state: InvoiceUpdateViewModel.ViewState): InvoiceUpdateViewModel.ViewState =
        if (updateDefaultGlCode) {
            state.copy(
                glCode = changeInfo.defaultGlCode,
                additionalGlCodes = changeInfo.additionalGlCodes
            )
        } else {
            state.copy(
                additionalGlCodes = changeInfo.additionalGlCodes
            )
        }
}
