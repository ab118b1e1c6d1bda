/*
 * Stateless reducer that sets the create-asset view state's loading flag to true, copying every
 * other field unchanged.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel

internal object CreateAssetAttributeClickDelegateImplShowProgressClosure :
    (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    override fun invoke(
        it: CreateAssetViewModel.ViewState
    ) = it.copy(
        isLoading = true
    )
}
