package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Chooses creation extras for the view model. A non-null result from the caller's producer wins;
 * otherwise the host activity's default extras are used, and that fallback requires an attached
 * fragment.
 */
class IssueSelectorScanFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
