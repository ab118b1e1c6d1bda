/*
 * Returns the captured fragment itself on every call, acting as a fragment producer.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.fragment.app.Fragment

class AddAssetSearchFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {

    override fun invoke() = fragment
}
