/*
 * Wraps a view model so that a clicked confirmation item can be passed around as an ordinary
 * item-to-Unit callback.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel

internal class WorkOrderInformationConfirmFragmentWorkOrderConfirmationAdapterClosure2x1(private val viewModel: WorkOrderInformationConfirmViewModel) :
    (WorkOrderItemTypeUi) -> Unit {

    /**
     * Forwards the item unchanged and returns nothing, so all handling of the click lives in the
     * view model.
     */
    override fun invoke(item: WorkOrderItemTypeUi) =
        viewModel.onWorkOrderConfirmationItemClicked(item)
}
