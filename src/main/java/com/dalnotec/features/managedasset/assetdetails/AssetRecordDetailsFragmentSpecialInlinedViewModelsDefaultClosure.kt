/*
 * Always returns the fragment it was built with, without creating or looking up anything.
 */
package com.dalnotec.features.managedasset.assetdetails

import androidx.fragment.app.Fragment

class AssetRecordDetailsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
