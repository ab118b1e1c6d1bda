/*
 * Loads the trade for a work order as a suspend function object taking a coroutine scope,
 * capturing the work-order variant of ManagedAssetType rather than an asset.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadTradeDeferredClosure2x1(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val workOrderManagedType: ManagedAssetType.WorkOrder,
) : suspend (CoroutineScope) -> Trade {

    override suspend fun invoke(scope: CoroutineScope): Trade {
        // Only the work order id is read from the captured type.
        return impl.assetAttributesInteractor.getTradeByWoTrade(workOrderManagedType.workOrderId)
    }
}
