/*
 * Returns the Fragment passed to the constructor, the same instance on every call.
 */
package com.dalnotec.presentation.ui.workorder.filters

import androidx.fragment.app.Fragment

public class WorkOrderFilterFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
