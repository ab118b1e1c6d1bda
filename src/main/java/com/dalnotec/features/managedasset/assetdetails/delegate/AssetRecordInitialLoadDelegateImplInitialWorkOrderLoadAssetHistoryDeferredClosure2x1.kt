/*
 * Suspending function object that fetches the history entries for an asset captured at
 * construction, using the delegate's attribute interactor.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetHistory
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetHistoryDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<AssetHistory> {

    override suspend operator fun invoke(scope: CoroutineScope): List<AssetHistory> {
        // Uses the id of the captured Asset, unlike the asset and attachment loaders, which read
        // the UI params id.
        return impl.assetAttributesInteractor.getAssetHistory(asset.id)
    }
}
