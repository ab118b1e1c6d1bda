/*
 * Reports a new item count, received as a Long, to the view model's onDataChanged.
 */
package com.dalnotec.features.managedasset.createasset

internal class CreateAssetFragmentProceedEventClosure(
    private val viewModel: CreateAssetViewModel
) : (Long) -> Unit {

    override fun invoke(itemCount: Long) {
        viewModel.onDataChanged(itemCount)
    }
}
