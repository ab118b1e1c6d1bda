/*
 * Owner producer for a viewModels delegate; it returns the fragment itself, so view models are
 * scoped to it.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import androidx.fragment.app.Fragment

class StoreLocationsListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
