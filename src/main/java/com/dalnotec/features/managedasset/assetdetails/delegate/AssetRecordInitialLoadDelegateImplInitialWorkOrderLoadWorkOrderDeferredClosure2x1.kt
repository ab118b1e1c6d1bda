/*
 * Loads one work order as an SdkWorkOrder, through the interactor held by the given
 * AssetRecordInitialLoadDelegateImpl, and is run as a suspend function of a coroutine scope.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadWorkOrderDeferredClosure2x1(
        private val delegate: AssetRecordInitialLoadDelegateImpl,
        private val workOrderManagedType: ManagedAssetType.WorkOrder) : suspend (CoroutineScope) -> SdkWorkOrder {

    override suspend fun invoke(scope: CoroutineScope): SdkWorkOrder {
        // The scope argument is not used; only the captured work order's id matters.
        return delegate.assetAttributesInteractor.getWorkOrder(workOrderManagedType.workOrderId)
    }

}
