/*
 * A state reducer that returns a copy of the view state with only the save-to-gallery flag
 * replaced by the captured value.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal class ReviewWorkOrderViewModelOnSaveToGalleryChangedClosure2(private val isSaveToGallery: Boolean) :
    (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {

    override operator fun invoke(state: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        return state.copy(isSaveToGallery = isSaveToGallery)
    }
}
