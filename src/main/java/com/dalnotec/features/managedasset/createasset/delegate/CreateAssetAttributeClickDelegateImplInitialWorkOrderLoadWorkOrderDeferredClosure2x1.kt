/*
 * Wraps one call as a suspend function object that, given a coroutine scope, fetches a single work
 * order through the delegate's attribute interactor.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the work order itself during the initial work order load.
 */
internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadWorkOrderDeferredClosure2x1(
    private val impl: CreateAssetAttributeClickDelegateImpl,
    private val workOrderManagedType: ManagedAssetType.WorkOrder
) : suspend (CoroutineScope) -> SdkWorkOrder {

    /**
     * The scope argument is unused; the id is read from the captured work order type on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): SdkWorkOrder {
        return impl.assetAttributesInteractor.getWorkOrder(workOrderManagedType.workOrderId)
    }
}
