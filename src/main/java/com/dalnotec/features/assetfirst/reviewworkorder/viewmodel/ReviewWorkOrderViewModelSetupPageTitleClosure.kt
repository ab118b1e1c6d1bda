/*
 * Reducer that sets pageTitle to a pair: the localized review title first, then the localized
 * steps text.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.localization.R

internal class ReviewWorkOrderViewModelSetupPageTitleClosure(private val viewModel: ReviewWorkOrderViewModel)
    : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {

    override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        val title = viewModel.resourceProvider.getString(R.string.asset_first__review_work_order_title)
        // Both format arguments are 5. String.format ignores surplus arguments, so the resource
        // string decides how many of them appear.
        val subTitle5 = String.format(viewModel.resourceProvider.getString(R.string.asset_first__steps), 5, 5)
        return it.copy(pageTitle = Pair(title, subTitle5))
    }
}
