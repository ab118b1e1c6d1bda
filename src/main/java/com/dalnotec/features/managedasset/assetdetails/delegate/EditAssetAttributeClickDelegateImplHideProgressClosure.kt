/*
 * Maps a view state to a copy with isLoading set to false and every other field unchanged. As a
 * stateless object, one instance serves every caller.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel

internal object EditAssetAttributeClickDelegateImplHideProgressClosure : (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(it: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState {
        return it.copy(isLoading = false)
    }
}
