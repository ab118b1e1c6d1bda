/*
 * Asks the managed assets interactor to associate the current asset id with the code from the
 * mode, and returns the interactor's Boolean result; the scope argument is unused.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordDetailsViewModelOnAssociateClickClosure2x2(
    private val model: AssetRecordDetailsViewModel,
    private val mode: AssetDetailsMode,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The mode must be AssociateAsset, or the cast throws ClassCastException.
        return model.managedAssetsInteractor.associateAssetToCode(
            model.assetRecordUiParams.assetId,
            (mode as AssetDetailsMode.AssociateAsset).code
        )
    }
}
