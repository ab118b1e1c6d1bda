/*
 * Hands back the same fragment on every call, acting as a zero-argument fragment producer.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.fragment.app.Fragment

class AssetIssueSelectorFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
