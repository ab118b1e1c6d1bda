/*
 * Fetches the attribute definitions used to edit an asset, chosen by the asset's type, as a
 * suspending function of a CoroutineScope.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadAttributesDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<AssetTypeAttribute> {
    /**
     * Only assetTypeId is passed, so no other field of the asset reaches the interactor.
     */
    override suspend fun invoke(scope: CoroutineScope): List<AssetTypeAttribute> =
        impl.assetAttributesInteractor.getAssetAttributesForEditing(asset.assetTypeId)
}
