/*
 * A stateless reducer that takes a ViewState and returns a copy with true as its first constructor
 * argument.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

object AssetRecordDetailsViewModelOnUpdateAssetLocationClickClosure2x1 :
    (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    // Replaces only the first ViewState field.
    override fun invoke(p1: AssetRecordDetailsViewModel.ViewState) =
        p1.copy(true)
}
