/*
 * Click listener for the work order list adapter that passes only the tapped item's id to the
 * dialog, which then loads that work order itself.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.presentation.adapters.workorders.WorkOrderListAdapter
import com.dalnotec.scsdk.domain.models.WorkOrder

class ProposalWorkOrderListDialogWorkOrderListAdapterClosure2x1 internal constructor(
    private val dialog: ProposalWorkOrderListDialog
) : WorkOrderListAdapter.OnWorkOrderClickListener {

    override fun onWorkOrderClick(workOrder: WorkOrder) {
        dialog.loadWorkOrder(workOrder.id)
    }
}
