/*
 * A NumberTextWatcher whose onValid ignores both the validity flag and the text.
 */
package com.dalnotec.features.invoices.filter

import com.dalnotec.uikit.view.textwatcher.NumberTextWatcher

class InvoiceFiltersFragmentOpenEditAmountDialogClosure1x2x1 internal constructor() : NumberTextWatcher() {

    override fun onValid(isValid: Boolean, charSequence: CharSequence) = Unit
}
