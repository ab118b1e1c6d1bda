/*
 * Turns a subscriber's validation rules into the list's action flags and scan method. It sets
 * three fields in one copy, so the buttons and the stored method cannot disagree. The scan action
 * is shown only when the effective method is not NONE.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.CreateAssetOnMobile
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ScanMethod
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules

internal class AssetListViewModelOnRefreshLocationClosure2x2(private val validationRules: ValidationRules) :
    (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(it: AssetListViewModel.ViewState): AssetListViewModel.ViewState {
        // A null scanMethod counts as NONE, as the stored scanMethod below does, so search is
        // hidden for it.
        val showSearch = (validationRules.scanMethod ?: ScanMethod.NONE) != ScanMethod.NONE
        // Only CreateAssetOnMobile.YES shows the create action, and any other value hides it.
        val showCreateBtn = validationRules.createAssetOnMobile == CreateAssetOnMobile.YES
        val scanMethod = validationRules.scanMethod ?: ScanMethod.NONE

        return it.copy(isCreateAssetActionVisible = showCreateBtn, isScanActionVisible = showSearch, scanMethod = scanMethod)
    }
}
