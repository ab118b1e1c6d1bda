/*
 * Reducer that stores the given asset in the ViewState, replacing any earlier asset while copy
 * keeps every other field as it was.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.scsdk.domain.models.asset.Asset

internal class IssueSelectorScanViewModelOnValidatedAssetClosure2x1(private val asset: Asset) : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(
            asset = asset
        )
    }
}
