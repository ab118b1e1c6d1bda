package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore, which scopes view models to the activity; this
 * throws if the fragment is not attached.
 */
class IssueSelectorScanFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
