/*
 * Selector that extracts the nullable dashboard title from a view state. A null title passes
 * through as null.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal object SelectAssetFragmentWatcherClosure1x1 : (SelectAssetViewModel.ViewState) -> String? {
    override fun invoke(state: SelectAssetViewModel.ViewState): String? = state.currentDashboardTitle
}
