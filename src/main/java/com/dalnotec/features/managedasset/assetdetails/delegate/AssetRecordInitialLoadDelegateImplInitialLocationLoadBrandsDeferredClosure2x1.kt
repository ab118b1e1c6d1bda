/*
 * Fetches the brand choices for one asset's type as text-select options, as a suspending function
 * of a CoroutineScope.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadBrandsDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val asset: Asset
) : suspend (CoroutineScope) -> List<TextSelect> {
    /**
     * Filters by assetTypeId, while the variant without an asset calls getBrands() with no
     * argument.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> =
        impl.assetAttributesInteractor.getBrandsByAssetType(asset.assetTypeId)
}
