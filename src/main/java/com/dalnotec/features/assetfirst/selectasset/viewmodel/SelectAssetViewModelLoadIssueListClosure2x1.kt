/*
 * State reducer that stores the captured asset issue. A null value clears any earlier issue from
 * the view state.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.issue.AssetIssue

class SelectAssetViewModelLoadIssueListClosure2x1(
    private val assetIssue: AssetIssue?
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return state.copy(
            assetIssue = assetIssue
        )
    }
}
