/*
 * Returns the captured Fragment on every call, acting as a zero-argument producer of that same
 * instance.
 */
package com.dalnotec.features.invoices.list

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class InvoicesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
