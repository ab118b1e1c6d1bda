/*
 * Forwards an add-attachment click to the fragment's view model, ignoring the clicked position.
 */
package com.dalnotec.features.managedasset.createasset

internal class CreateAssetFragmentAddAttachmentsActionAdapterClosure2x1(
    private val fragment: CreateAssetFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.viewModel.onAddAttachmentClick()
    }
}
