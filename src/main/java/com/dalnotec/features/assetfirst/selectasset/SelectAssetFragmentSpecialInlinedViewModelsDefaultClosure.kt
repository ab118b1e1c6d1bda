/*
 * Owner producer that returns the same captured fragment, unchanged, on every call.
 */
package com.dalnotec.features.assetfirst.selectasset

import androidx.fragment.app.Fragment

class SelectAssetFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
