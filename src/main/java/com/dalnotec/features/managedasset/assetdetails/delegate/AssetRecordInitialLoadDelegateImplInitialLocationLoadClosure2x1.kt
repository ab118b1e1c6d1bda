/*
 * Stateless ViewState update that hides the error display and leaves all other fields unchanged.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState

internal object AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2x1 : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState = it.copy(
        isErrorVisible = false
    )
}
