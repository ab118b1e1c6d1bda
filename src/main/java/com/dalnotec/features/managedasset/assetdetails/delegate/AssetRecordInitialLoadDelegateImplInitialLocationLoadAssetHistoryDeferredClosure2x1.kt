/*
 * Fetches the history of one asset as a suspending function of a CoroutineScope. The asset is
 * fixed when the object is built.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetHistory
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetHistoryDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<AssetHistory> {
    /**
     * Only the asset's id is passed to the interactor.
     */
    override suspend fun invoke(scope: CoroutineScope): List<AssetHistory> =
        impl.assetAttributesInteractor.getAssetHistory(asset.id)
}
