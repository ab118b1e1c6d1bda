/*
 * Looks up a store location by id and turns a found location into the interactor's create-store
 * effect.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderListViewModelOnStoreSelectedEffectClosure2x1(
    private val viewModel: WorkOrderListViewModel,
    private val locationId: Int
) : suspend (CoroutineScope) -> WorkOrderListInteractor.WorkOrderListEffect? {

    override suspend fun invoke(scope: CoroutineScope): WorkOrderListInteractor.WorkOrderListEffect? {
        // When getOrNull yields null, the let is skipped and the block returns null rather than an
        // effect.
        return viewModel.storeLocationInteractor.getLocationById(locationId).getOrNull()
            ?.let { viewModel.interactor.getCreateStoreEffect(it) }
    }
}
