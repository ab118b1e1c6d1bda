/*
 * Returns the fragment it was built with on every call, so it can serve as a fragment producer.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import androidx.fragment.app.Fragment

class InteractiveTroubleShootingFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
