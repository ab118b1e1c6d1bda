/*
 * Always returns the fragment it was built with, adding no lookup or state.
 */
package com.dalnotec.features.managedasset.createasset

import androidx.fragment.app.Fragment

class CreateAssetFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
