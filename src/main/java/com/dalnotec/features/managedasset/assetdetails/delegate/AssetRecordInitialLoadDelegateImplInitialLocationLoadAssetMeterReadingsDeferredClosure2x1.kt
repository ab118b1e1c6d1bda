/*
 * Fetches meter readings for one asset as a suspending function of a CoroutineScope. The asset is
 * fixed when the object is built.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetMeterReadingsDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<AssetMeterReadings> {
    /**
     * Readings are looked up by the asset's own id, whereas meter definitions go by asset type.
     */
    override suspend fun invoke(scope: CoroutineScope): List<AssetMeterReadings> =
        impl.assetAttributesInteractor.getAssetMeterReadings(
            asset.id,
            true
        )
}
