/*
 * Declares two extension operations on AssetRecordDetailsViewModel for an implementer to supply:
 * setting attribute items and starting the initial load.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi

interface AssetRecordInitialLoadDelegate {
    /**
     * Suspending, so callers must run it inside a coroutine, unlike initialLoad.
     */
    suspend fun AssetRecordDetailsViewModel.setAssetItems(items: List<AssetAttributeUi>)
    fun AssetRecordDetailsViewModel.initialLoad()
}
