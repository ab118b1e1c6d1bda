/*
 * Forwards an attachment delete tap, together with its list position, to the view model.
 */
package com.dalnotec.features.managedasset.createasset

internal class CreateAssetFragmentAssetAttachmentAdapterClosure2x3(
    private val viewModel: CreateAssetViewModel
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        viewModel.onDeleteAttachmentClick(position)
    }
}
