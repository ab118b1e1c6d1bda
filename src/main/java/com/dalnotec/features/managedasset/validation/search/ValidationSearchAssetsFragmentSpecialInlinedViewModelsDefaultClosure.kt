/*
 * Returns the fragment it was built with, so anything asking this producer for a fragment gets
 * that instance.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.fragment.app.Fragment

class ValidationSearchAssetsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
