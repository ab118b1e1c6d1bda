/*
 * Loads the refrigerant type options for one work order as a suspending function value. The work
 * order is fixed when the object is built, so every invocation passes that same work order id to
 * the interactor.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadRefrigerantTypesDeferredClosure2x1(
    private val impl: CreateAssetAttributeClickDelegateImpl,
    private val order: ManagedAssetType.WorkOrder
) : suspend (CoroutineScope) -> List<TextSelect> {

    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> =
        impl.assetAttributesInteractor.getRefrigerantTypes(
            order.workOrderId
        )
}
