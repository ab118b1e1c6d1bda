/*
 * State reducer that sets uriPhoto in a ViewState. A null uri clears the stored photo, and every
 * other field is copied as it was.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import android.net.Uri

internal class SelectAssetViewModelSetPhotoUriClosure(
    private val uri: Uri?
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {
    override fun invoke(it: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return it.copy(
            uriPhoto = uri
        )
    }
}
