/*
 * State reducer that marks paging as loading and records the page number given at construction.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStates as PagingStates

internal class SelectAssetViewModelOnLoadNextClosure2x1(
    private val loadedPageNumber: Int
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        // Any earlier paging entries are replaced by a single Loading entry; for example, a
        // reducer built with 3 sets loadedPageNumber to 3.
        return state.copy(pagingStates = listOf(PagingStates.Loading), loadedPageNumber = loadedPageNumber)
    }
}
