/*
 * Reducer that sets the shouldResizeImage flag of a CreateAssetViewModel.ViewState to a value
 * captured at construction.
 */
package com.dalnotec.features.managedasset.createasset

internal class CreateAssetViewModelLoadFeaturesClosure2x1(
    private val shouldResizeImage: Boolean
) : (CreateAssetViewModel.ViewState) -> CreateAssetViewModel.ViewState {

    /**
     * Only shouldResizeImage changes, and every other field stays as copy keeps it.
     */
    override fun invoke(
        state: CreateAssetViewModel.ViewState
    ): CreateAssetViewModel.ViewState = state.copy(shouldResizeImage = shouldResizeImage)

}
