/*
 * Decides what the placeholder action does, based on the current view state. The first Placeholder
 * in pagingStates decides between creating an asset and retrying.
 */
package com.dalnotec.features.managedasset.addassetsearch

import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.uikit.view.StatusView

internal class AddAssetSearchFragmentPagingAdapterClosure2x1(
    private val fragment: AddAssetSearchFragment
) : () -> Unit {

    override fun invoke() {
        // Nothing happens when no placeholder is shown
        fragment.viewModel.stateValue.pagingStates
            .find { it is PagingState.Placeholder }
            ?.let { state ->
                when {
                    (state as? PagingState.Placeholder)
                        ?.statusViewUi?.statusMode == StatusView.StatusModes.NO_ITEMS -> {
                            // Only the NO_ITEMS mode reaches this branch. Any other mode, or a
                            // null statusViewUi, goes to onRetry.
                            fragment.viewModel.onCreateAssetClick()
                    }
                    else -> fragment.viewModel.onRetry()
                }
            }
    }
}
