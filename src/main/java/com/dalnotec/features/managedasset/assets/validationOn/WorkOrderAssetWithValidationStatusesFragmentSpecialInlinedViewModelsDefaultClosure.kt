/*
 * Function object that returns the same fragment it was built with on every call.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import androidx.fragment.app.Fragment

class WorkOrderAssetWithValidationStatusesFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
