/*
 * Wraps the refrigerant-type lookup for one subscriber as a suspending function of a coroutine
 * scope.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadRefrigerantTypesDeferredClosure2x1(
    private val impl: CreateAssetAttributeClickDelegateImpl,
    private val subscriberId: Int
) : suspend (CoroutineScope) -> List<TextSelect> {

    /**
     * The subscriber id is fixed when the object is built, so every invoke queries the same
     * subscriber.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> =
        impl.assetAttributesInteractor.getRefrigerantTypesForSubscriber(subscriberId)
}
