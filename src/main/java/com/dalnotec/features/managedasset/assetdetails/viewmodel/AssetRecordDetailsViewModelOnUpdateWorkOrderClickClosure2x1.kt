/*
 * A stateless reducer that returns a ViewState copy whose first constructor argument is set to
 * true.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

object AssetRecordDetailsViewModelOnUpdateWorkOrderClickClosure2x1 :
    (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    // Replaces only the first ViewState field.
    override fun invoke(p1: AssetRecordDetailsViewModel.ViewState) =
        p1.copy(true)
}
