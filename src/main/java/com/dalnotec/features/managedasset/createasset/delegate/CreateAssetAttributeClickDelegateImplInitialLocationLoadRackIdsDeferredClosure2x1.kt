/*
 * Wraps the rack-connection lookup for one subscriber and store as a suspending function of a
 * coroutine scope.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadRackIdsDeferredClosure2x1(
    private val impl: CreateAssetAttributeClickDelegateImpl,
    private val subscriberId: Int,
    private val storeId: Int
) : suspend (CoroutineScope) -> List<TextSelect> {

    /**
     * Both ids are fixed when the object is built, so every invoke queries the same subscriber and
     * store.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> =
        impl.assetAttributesInteractor.getAllRackConnections(subscriberId, storeId)
}
