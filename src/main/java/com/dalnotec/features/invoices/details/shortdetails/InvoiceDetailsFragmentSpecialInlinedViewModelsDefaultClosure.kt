/*
 * Returns the captured fragment on every invocation, serving as a () -> Fragment producer.
 */
package com.dalnotec.features.invoices.details.shortdetails

import androidx.fragment.app.Fragment

class InvoiceDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
