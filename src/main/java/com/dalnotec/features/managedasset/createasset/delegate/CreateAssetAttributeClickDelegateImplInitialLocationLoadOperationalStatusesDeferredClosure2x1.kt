/*
 * Wraps the operational-status lookup as a suspending function of a coroutine scope, so it can be
 * passed where such a block is expected.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadOperationalStatusesDeferredClosure2x1(
    private val impl: CreateAssetAttributeClickDelegateImpl
) : suspend (CoroutineScope) -> List<TextSelect> {

    /**
     * Each call asks the held delegate's interactor again; this class caches nothing.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> =
        impl.assetAttributesInteractor.getOperationalStatuses()
}
