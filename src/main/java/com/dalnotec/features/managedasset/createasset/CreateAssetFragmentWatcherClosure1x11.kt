/*
 * Extracts the asset attachments list from a view state, holding no state of its own.
 */
package com.dalnotec.features.managedasset.createasset

internal object CreateAssetFragmentWatcherClosure1x11 : (CreateAssetViewModel.ViewState) -> List<Any?> {

    override fun invoke(state: CreateAssetViewModel.ViewState): List<Any?> {
        return state.assetAttachments
    }
}
