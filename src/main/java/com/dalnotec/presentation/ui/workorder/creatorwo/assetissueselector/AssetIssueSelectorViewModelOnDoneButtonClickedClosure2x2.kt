/*
 * Passes a received comment string, unchanged, to the view model's stopCreateWorkOrder.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

internal class AssetIssueSelectorViewModelOnDoneButtonClickedClosure2x2(
    private val viewModel: AssetIssueSelectorViewModel
) : (String) -> Unit {
    override fun invoke(comment: String) {
        viewModel.stopCreateWorkOrder(comment)
    }
}
