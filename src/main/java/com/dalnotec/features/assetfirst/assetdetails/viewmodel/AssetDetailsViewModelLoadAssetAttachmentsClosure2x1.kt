/*
 * Reducer that copies the uri of the attachment captured at construction into the view state and
 * leaves every other field unchanged.
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel

import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments

internal class AssetDetailsViewModelLoadAssetAttachmentsClosure2x1(
    private val attachment: AssetAttachments,
) : (AssetDetailsViewModel.ViewState) -> AssetDetailsViewModel.ViewState {

    override fun invoke(state: AssetDetailsViewModel.ViewState): AssetDetailsViewModel.ViewState {
        return state.copy(
            uri = attachment.uri
        )
    }

}
