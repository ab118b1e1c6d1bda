/*
 * Stateless single-object reducer that replaces the paging states with one Loading entry and drops
 * any earlier entries.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStates as PagingStates

object SelectAssetViewModelLoadAssetsClosure2 : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState) = state.copy(
        pagingStates = listOf(PagingStates.Loading)
    )
}
