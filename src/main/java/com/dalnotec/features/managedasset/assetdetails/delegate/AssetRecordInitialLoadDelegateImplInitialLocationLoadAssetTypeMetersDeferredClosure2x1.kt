/*
 * Fetches the meter definitions for one asset's type as a suspending function of a CoroutineScope.
 * The asset is fixed when the object is built.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadAssetTypeMetersDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<AssetTypeMeter> {
    // Any failure while loading meters falls back to an empty list
    override suspend fun invoke(scope: CoroutineScope): List<AssetTypeMeter> = try {
        // Keyed by assetTypeId rather than the asset's own id, the same key the attribute and
        // brand lookups use.
        impl.assetAttributesInteractor.getAssetTypeMeters(asset.assetTypeId)
    } catch (e: Throwable) {
        emptyList()
    }
}
