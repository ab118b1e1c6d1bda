/*
 * Loads the attribute definitions editable for an asset's type, as a suspend function object
 * taking a coroutine scope.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadAttributesDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset,
) : suspend (CoroutineScope) -> List<AssetTypeAttribute> {

    override suspend fun invoke(scope: CoroutineScope): List<AssetTypeAttribute> {
        // Unlike the meters loader, failures here are not caught and propagate to whoever invokes
        // this object.
        return impl.assetAttributesInteractor.getAssetAttributesForEditing(asset.assetTypeId)
    }
}
