/*
 * Returns the wrapped fragment on every call, the same Fragment instance each time.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

import androidx.fragment.app.Fragment

class WorkOrderDetailsTabFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
