/*
 * A failure callback that ignores the throwable and only hides the progress dialog.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal class ReviewWorkOrderViewModelOnWorkOrderPostedClosure3(
    val viewModel: ReviewWorkOrderViewModel
) : (Throwable) -> Unit {

    override operator fun invoke(value: Throwable) {
        viewModel.hideProgressDialog()
    }
}
