/*
 * Loads meters for an asset's type as a suspend function object taking a coroutine scope, with the
 * interactor read from the shared delegate and the type id from the captured asset.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAssetTypeMetersDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset,
) : suspend (CoroutineScope) -> List<AssetTypeMeter> {

    // A failed meters request yields an empty list instead of failing the whole load.
    override suspend fun invoke(scope: CoroutineScope): List<AssetTypeMeter> {
        return try {
            impl.assetAttributesInteractor.getAssetTypeMeters(asset.assetTypeId)
        } catch (e: Throwable) {
            // Throwable is caught, so errors as well as exceptions end here.
            emptyList()
        }
    }
}
