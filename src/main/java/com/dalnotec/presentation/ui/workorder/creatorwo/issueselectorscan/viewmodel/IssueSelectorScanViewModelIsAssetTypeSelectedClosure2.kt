/*
 * State reducer that sets isAssetTypeSelected to the flag given at construction and leaves every
 * other field untouched.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState

internal class IssueSelectorScanViewModelIsAssetTypeSelectedClosure2(
    private val isAssetTypeSelected: Boolean
) : (ViewState) -> ViewState {

    override operator fun invoke(it: ViewState): ViewState {
        // Each call of the same instance applies the same flag value.
        return it.copy(isAssetTypeSelected = isAssetTypeSelected)
    }
}
