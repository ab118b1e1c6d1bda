/*
 * Selector returning the pagingStates of a SelectAssetViewModel.ViewState. PagingStates is a local
 * alias for AuditPagingStates from the site-audit adapter package.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStates as PagingStates
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal object SelectAssetFragmentWatcherClosure1x9 : (SelectAssetViewModel.ViewState) -> List<PagingStates> {
    override fun invoke(state: SelectAssetViewModel.ViewState): List<PagingStates> = state.pagingStates
}
