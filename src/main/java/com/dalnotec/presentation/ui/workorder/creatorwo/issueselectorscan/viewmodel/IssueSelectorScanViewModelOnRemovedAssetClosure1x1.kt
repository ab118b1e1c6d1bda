/*
 * Stateless reducer that clears the asset from the ViewState and keeps all other fields, declared
 * as an object so one instance is shared.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState

internal object IssueSelectorScanViewModelOnRemovedAssetClosure1x1 : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState {
        return viewState.copy(
            asset = null,
        )
    }
}
