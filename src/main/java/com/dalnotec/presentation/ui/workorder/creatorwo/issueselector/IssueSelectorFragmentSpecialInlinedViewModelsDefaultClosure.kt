/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import androidx.fragment.app.Fragment

class IssueSelectorFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
