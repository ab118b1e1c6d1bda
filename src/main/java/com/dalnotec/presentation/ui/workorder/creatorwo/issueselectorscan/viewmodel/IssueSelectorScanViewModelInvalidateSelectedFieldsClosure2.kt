/*
 * Stateless reducer, declared as an object so one shared instance serves every call, that returns
 * the view state with its issue selection fields set back to empty defaults.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState

internal object IssueSelectorScanViewModelInvalidateSelectedFieldsClosure2 : (ViewState) -> ViewState {

    // Clears the selector lists together with every selection made from them
    override operator fun invoke(it: ViewState): ViewState {
        // copy leaves every other field as it was, including dashboard, assetIssues and
        // isAssetTypeSelected. The flag cleared here is isAssetTypeVisible.
        return it.copy(
            isContinueEnabled = false,
            issueAreas = listOf(),
            problemTypes = listOf(),
            assetTypes = listOf(),
            problemCodes = listOf(),
            filteredArea = null,
            problemType = null,
            assetType = null,
            problemCode = null,
            isAreaSelected = false,
            isProblemTypeSelected = false,
            isAssetTypeVisible = false,
            isProblemCodeSelected = false
        )
    }
}
