/*
 * Loads the brands offered for an asset's type, as a suspend function object taking a coroutine
 * scope, using the interactor held by the shared delegate.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadBrandsDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset,
) : suspend (CoroutineScope) -> List<TextSelect> {

    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> {
        // Exceptions propagate to the caller.
        return impl.assetAttributesInteractor.getBrandsByAssetType(asset.assetTypeId)
    }
}
