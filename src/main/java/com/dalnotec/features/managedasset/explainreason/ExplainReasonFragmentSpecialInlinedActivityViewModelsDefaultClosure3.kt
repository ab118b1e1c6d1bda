/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked; requireActivity
 * throws IllegalStateException if the fragment is detached.
 */
package com.dalnotec.features.managedasset.explainreason

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ExplainReasonFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
