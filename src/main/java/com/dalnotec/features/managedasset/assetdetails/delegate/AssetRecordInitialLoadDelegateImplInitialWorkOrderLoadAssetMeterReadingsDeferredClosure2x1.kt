/*
 * Suspending function object that fetches meter readings for an asset captured at construction,
 * using the delegate's attribute interactor.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetMeterReadingsDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<AssetMeterReadings> {

    override suspend operator fun invoke(scope: CoroutineScope): List<AssetMeterReadings> {
        // The second argument is always true here; what it controls is decided inside the
        // interactor.
        return impl.assetAttributesInteractor.getAssetMeterReadings(asset.id, true)
    }
}
