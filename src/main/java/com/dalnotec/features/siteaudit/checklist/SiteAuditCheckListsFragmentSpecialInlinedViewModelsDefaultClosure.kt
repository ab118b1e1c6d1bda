/*
 * Returns the fragment it was built with on every invocation, serving as a () -> Fragment
 * producer.
 */
package com.dalnotec.features.siteaudit.checklist

import androidx.fragment.app.Fragment

class SiteAuditCheckListsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
