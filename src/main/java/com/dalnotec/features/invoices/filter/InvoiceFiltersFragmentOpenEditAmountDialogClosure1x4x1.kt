/*
 * A NumberTextWatcher that takes no action on any validity result passed to onValid.
 */
package com.dalnotec.features.invoices.filter

import com.dalnotec.uikit.view.textwatcher.NumberTextWatcher

class InvoiceFiltersFragmentOpenEditAmountDialogClosure1x4x1 internal constructor() : NumberTextWatcher() {

    override fun onValid(isValid: Boolean, charSequence: CharSequence) = Unit
}
