/*
 * Suspending block that asks the interactor for the effect of creating a work order. It passes the
 * current location value and three localized strings from the resource provider.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt.STEPS_COUNT
import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderListViewModelOnCreateClickEffectClosure1x1(
    private val viewModel: WorkOrderListViewModel
) : suspend (CoroutineScope) -> WorkOrderListInteractor.WorkOrderListEffect {

    override suspend fun invoke(scope: CoroutineScope): WorkOrderListInteractor.WorkOrderListEffect {
        // The step label fills step_number with 1 and STEPS_COUNT, marking this as the first step.
        return viewModel.interactor.onCreateWorkOrder(
            viewModel._currentLocation.value, viewModel.resourceProvider.getString(R.string.Select_Location),
            viewModel.resourceProvider.getString(R.string.step_number, 1, STEPS_COUNT),
            viewModel.resourceProvider.getString(R.string.asset_first__new_work_order_title)
        )
    }
}
