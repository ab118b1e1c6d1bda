/*
 * Loads the areas of one work order as a list of TextSelect entries, through the interactor held
 * by the given AssetRecordInitialLoadDelegateImpl, and is run as a suspend function of a coroutine
 * scope.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadWorkOrderAreasDeferredClosure2x1(
        private val delegate: AssetRecordInitialLoadDelegateImpl,
        private val workOrderManagedType: ManagedAssetType.WorkOrder) : suspend (CoroutineScope) -> List<TextSelect> {

    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> {
        // The scope argument is not used; only the captured work order's id is read.
        return delegate.assetAttributesInteractor.getWorkOrderAreas(workOrderManagedType.workOrderId)
    }

}
