/*
 * Reducer that records a failed creation: it reads newAssetId and state from the throwable, taken
 * as a CreateAssetException, into the view state's newAssetId and createAssetErrors.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmcoredata.api.features.managedasset.exception.CreateAssetException

internal class CreateAssetViewModelOnCreateAssetClickError(
    private val throwable: Throwable
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {
    override fun invoke(viewState: CreateAssetViewModel.ViewState): CreateAssetViewModel.ViewState {
        val newAssetId = (throwable as CreateAssetException).newAssetId
        return viewState.copy(createAssetErrors = throwable.state, newAssetId = newAssetId)
    }
}
