/*
 * Builds a state reducer that returns a copy of the given ViewState whose addMediaActionTitle is
 * the localized add-media string, formatted with addMediaTitle.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.localization.R

internal class ReviewWorkOrderViewModelAddMediaActionTitleClosure2(
    private val model: ReviewWorkOrderViewModel,
    private val addMediaTitle: String,
) : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {
    override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        // Every other field keeps its current value.
        return it.copy(
            addMediaActionTitle = model.resourceProvider.getString(R.string.asset_first__add_media, addMediaTitle),
        )
    }
}
