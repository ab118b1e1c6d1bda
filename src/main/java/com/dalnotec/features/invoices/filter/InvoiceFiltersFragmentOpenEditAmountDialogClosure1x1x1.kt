/*
 * Hides the edit-amount dialog's input error label every time it is called, whatever string it is
 * given.
 */
package com.dalnotec.features.invoices.filter

import android.view.View
import com.dalnotec.databinding.DialogInvoicesFilterEditAmountBinding

internal class InvoiceFiltersFragmentOpenEditAmountDialogClosure1x1x1(private val binding: DialogInvoicesFilterEditAmountBinding) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.inputErrorLabel.visibility = View.GONE
    }
}
