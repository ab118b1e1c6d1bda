package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel

internal object AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2x1 :
    (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    /**
     * Only hides the error view; every other field of the state is carried over unchanged by
     * copy.
     */
    override fun invoke(state: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState {
        return state.copy(isErrorVisible = false)
    }
}
