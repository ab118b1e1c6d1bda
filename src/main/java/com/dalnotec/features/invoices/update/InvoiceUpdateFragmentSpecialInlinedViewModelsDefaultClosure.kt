/*
 * Returns the captured fragment unchanged on every invoke, serving as a zero-argument producer of
 * that same instance.
 */
package com.dalnotec.features.invoices.update

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class InvoiceUpdateFragmentSpecialInlinedViewModelsDefaultClosure(internal val thisViewModels: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
