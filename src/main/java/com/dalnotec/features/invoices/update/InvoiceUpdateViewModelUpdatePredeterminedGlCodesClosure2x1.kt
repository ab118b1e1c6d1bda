/*
 * A state reducer that stores the given GL code map and picks the input type from it: an empty map
 * selects TYPE_IN, and any entry selects DROP_DOWN.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.features.invoices.common.GlCodeInputType

// Stores the GL codes; without predetermined codes the user types one in
internal class InvoiceUpdateViewModelUpdatePredeterminedGlCodesClosure2x1(
    private val glCodes: Map<String, String>
) : (InvoiceUpdateViewModel.ViewState) -> InvoiceUpdateViewModel.ViewState {
    override fun invoke(state: InvoiceUpdateViewModel.ViewState): InvoiceUpdateViewModel.ViewState =
        state.copy(
            glCodes = glCodes,
            glCodeInputType = if (glCodes.isEmpty()) {
                GlCodeInputType.TYPE_IN
            } else {
                GlCodeInputType.DROP_DOWN
            }
        )
}
