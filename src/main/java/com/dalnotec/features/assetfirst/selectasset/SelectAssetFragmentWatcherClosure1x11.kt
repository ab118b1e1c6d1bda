/*
 * Stateless selector that reads hasScan from a view state, for use wherever a state-to-Boolean
 * function is expected.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal object SelectAssetFragmentWatcherClosure1x11 : (SelectAssetViewModel.ViewState) -> Boolean {
    override fun invoke(state: SelectAssetViewModel.ViewState): Boolean = state.hasScan
}
