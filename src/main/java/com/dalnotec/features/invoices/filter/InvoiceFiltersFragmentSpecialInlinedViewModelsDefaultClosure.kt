/*
 * Returns the same captured fragment each time it is invoked.
 */
package com.dalnotec.features.invoices.filter

import androidx.fragment.app.Fragment

class InvoiceFiltersFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
