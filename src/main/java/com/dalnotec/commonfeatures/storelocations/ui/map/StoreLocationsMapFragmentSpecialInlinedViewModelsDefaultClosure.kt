/*
 * Returns the fragment given at construction on every call, never another instance.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import androidx.fragment.app.Fragment

class StoreLocationsMapFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
