/*
 * Selector that returns the pageTitle pair of a SelectAssetViewModel.ViewState unchanged, as one
 * shared stateless object.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal object SelectAssetFragmentWatcherClosure1x3 : (SelectAssetViewModel.ViewState) -> Pair<String, String> {
    override fun invoke(state: SelectAssetViewModel.ViewState): Pair<String, String> = state.pageTitle
}
