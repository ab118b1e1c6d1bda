/*
 * State reducer that returns a copy of the view state with isSaveToGallery set to the captured
 * flag.
 */
package com.dalnotec.features.managedasset.createasset

internal class CreateAssetViewModelOnSaveToGalleryChangedClosure(
    private val isSaveToGallery: Boolean
) : Function1<CreateAssetViewModel.ViewState, CreateAssetViewModel.ViewState> {

    override fun invoke(it: CreateAssetViewModel.ViewState) = it.copy(isSaveToGallery = isSaveToGallery)
}
