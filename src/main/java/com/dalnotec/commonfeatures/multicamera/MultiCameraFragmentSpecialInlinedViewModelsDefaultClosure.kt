/*
 * Returns the fragment it was built with, each time it is invoked.
 */
package com.dalnotec.commonfeatures.multicamera

import androidx.fragment.app.Fragment

class MultiCameraFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
