/*
 * Producer that returns the same captured fragment on every call, with no lookup of its own.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import androidx.fragment.app.Fragment

class WorkOrderInformationConfirmFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
