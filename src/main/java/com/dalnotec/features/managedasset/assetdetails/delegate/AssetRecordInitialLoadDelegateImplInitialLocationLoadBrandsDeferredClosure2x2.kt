/*
 * Fetches the brand options with no asset or type argument, as a suspending function of a
 * CoroutineScope that holds only the delegate.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadBrandsDeferredClosure2x2(
    private val impl: AssetRecordInitialLoadDelegateImpl
) : suspend (CoroutineScope) -> List<TextSelect> {
    /**
     * Needs no Asset, so it can run before one is loaded.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> =
        impl.assetAttributesInteractor.getBrands()
}
