/*
 * Returns the given fragment itself each time it is invoked, as a fragment producer.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.fragment.app.Fragment

class WorkOrderAssetFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
