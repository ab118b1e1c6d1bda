/*
 * Returns the captured fragment on every call, acting as a Fragment producer.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import androidx.fragment.app.Fragment

class ReassignDialogSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
