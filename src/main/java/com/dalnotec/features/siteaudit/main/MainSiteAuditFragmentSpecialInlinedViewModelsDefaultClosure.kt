/*
 * Supplier that returns the same fragment it was constructed with on every call.
 */
package com.dalnotec.features.siteaudit.main

import androidx.fragment.app.Fragment

class MainSiteAuditFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke() = fragment
}
