/*
 * Forwards an attachment edit tap, together with its list position, to the view model.
 */
package com.dalnotec.features.managedasset.createasset

internal class CreateAssetFragmentAssetAttachmentAdapterClosure2x2(
    private val viewModel: CreateAssetViewModel
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        viewModel.onEditAttachmentClick(position)
    }
}
