/*
 * Wraps one call as a suspend function object that, given a coroutine scope, asks the delegate's
 * attribute interactor for the selectable areas of a single work order.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the areas of the work order during the initial work order load.
 */
internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadWorkOrderAreasDeferredClosure2x1(
    private val impl: CreateAssetAttributeClickDelegateImpl,
    private val workOrderManagedType: ManagedAssetType.WorkOrder
) : suspend (CoroutineScope) -> List<TextSelect> {

    /**
     * The scope argument is unused; the work order id comes from the type captured at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> {
        return impl.assetAttributesInteractor.getWorkOrderAreas(workOrderManagedType.workOrderId)
    }
}
