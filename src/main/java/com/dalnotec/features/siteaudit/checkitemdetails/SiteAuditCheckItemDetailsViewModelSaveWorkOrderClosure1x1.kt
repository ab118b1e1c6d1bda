/*
 * Plain, non-suspending callback that hands the captured work order creator to the view model's
 * saveWorkOrder each time it is invoked.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

internal class SiteAuditCheckItemDetailsViewModelSaveWorkOrderClosure1x1(
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
    private val workOrderCreator: WorkOrderCreator
) : () -> Unit {
    override fun invoke() {
        viewModel.saveWorkOrder(workOrderCreator)
    }
}
