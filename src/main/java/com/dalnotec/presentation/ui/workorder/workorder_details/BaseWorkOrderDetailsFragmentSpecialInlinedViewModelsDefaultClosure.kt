/*
 * Function object that returns the same fragment it was given each time it is invoked.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.fragment.app.Fragment

class BaseWorkOrderDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
