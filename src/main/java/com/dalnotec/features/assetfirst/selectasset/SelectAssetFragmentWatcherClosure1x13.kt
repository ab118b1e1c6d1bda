/*
 * Stateless selector that returns a view state's isNoAssetMessageVisible flag, as a
 * state-to-Boolean function with no side effects.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal object SelectAssetFragmentWatcherClosure1x13 : (SelectAssetViewModel.ViewState) -> Boolean {
    override fun invoke(state: SelectAssetViewModel.ViewState): Boolean = state.isNoAssetMessageVisible
}
