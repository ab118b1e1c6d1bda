package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import androidx.fragment.app.Fragment

/**
 * Supplier that returns the fragment itself as the view model store owner.
 *
 * @property fragment The fragment that owns the view model's scope.
 */
class InteractiveTroubleshootingTreeDecisionFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * Returns the same fragment on every call, so the view model is scoped to this fragment and
     * not to its activity.
     */
    override fun invoke(): Fragment = fragment
}
