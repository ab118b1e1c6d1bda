/*
 * Returns the same fragment instance on every call, with no lookup or creation.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import androidx.fragment.app.Fragment

class SupplyCreateWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
