/*
 * Loads brands without filtering by asset type, as a suspend function object taking a coroutine
 * scope; unlike the type-filtered brands loader it captures no asset.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadBrandsDeferredClosure2x2(
    private val impl: AssetRecordInitialLoadDelegateImpl,
) : suspend (CoroutineScope) -> List<TextSelect> {

    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> {
        return impl.assetAttributesInteractor.getBrands()
    }
}
