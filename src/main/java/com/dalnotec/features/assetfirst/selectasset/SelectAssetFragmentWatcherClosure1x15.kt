/*
 * Selector that reads noAssetMessage from a SelectAssetViewModel.ViewState; as an object, one
 * stateless instance serves every call.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal object SelectAssetFragmentWatcherClosure1x15 : (SelectAssetViewModel.ViewState) -> String {
    override fun invoke(state: SelectAssetViewModel.ViewState): String = state.noAssetMessage
}
