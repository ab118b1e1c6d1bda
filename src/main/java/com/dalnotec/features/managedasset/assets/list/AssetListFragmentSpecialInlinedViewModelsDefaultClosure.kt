/*
 * Producer that returns the fragment it was built with, the same instance on every call.
 */
package com.dalnotec.features.managedasset.assets.list

import androidx.fragment.app.Fragment

class AssetListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels
}
