/*
 * Each call sets the dialog binding's input error label to GONE and does nothing with the string
 * it is given.
 */
package com.dalnotec.features.invoices.filter

import android.view.View
import com.dalnotec.databinding.DialogInvoicesFilterEditAmountBinding

internal class InvoiceFiltersFragmentOpenEditAmountDialogClosure1x3x1(private val binding: DialogInvoicesFilterEditAmountBinding) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.inputErrorLabel.visibility = View.GONE
    }
}
