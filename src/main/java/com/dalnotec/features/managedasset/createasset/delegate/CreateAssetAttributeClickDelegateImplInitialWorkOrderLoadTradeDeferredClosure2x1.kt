/*
 * Resolves the trade for one work order as a suspending function value that returns a single Trade
 * rather than a list. The work order is fixed when the object is built and supplies the id passed
 * to the interactor.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadTradeDeferredClosure2x1(
    private val impl: CreateAssetAttributeClickDelegateImpl,
    private val order: ManagedAssetType.WorkOrder
) : suspend (CoroutineScope) -> Trade {

    override suspend fun invoke(scope: CoroutineScope): Trade =
        impl.assetAttributesInteractor.getTradeByWoTrade(
            order.workOrderId
        )
}
