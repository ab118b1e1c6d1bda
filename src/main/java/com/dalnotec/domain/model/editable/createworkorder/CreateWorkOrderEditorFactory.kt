/*
 * Builds the editable command for a base work order. The injected factory passes the work order,
 * user access, proposals and feedback use case unchanged to EditableBaseWorkOrderCommand, and
 * callers see the result only as an EditableCommand.
 */
package com.dalnotec.domain.model.editable.createworkorder

import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.createworkorder.command.EditableBaseWorkOrderCommand
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import javax.inject.Inject

class CreateWorkOrderEditorFactory @Inject constructor(): EditableCreateWorkOrderFactory {

    /**
     * Each call constructs a new command, and the factory keeps no state between calls.
     */
    override fun createDetailsForBaseWorkOrder(
            workOrder: WorkOrder,
            scUserAccess: ScmUserAccess,
            proposals: List<Proposal>,
            isFeedBackAllowUseCase: IsFeedBackAllowUseCase
    ): EditableCommand = EditableBaseWorkOrderCommand(workOrder, scUserAccess, proposals, isFeedBackAllowUseCase)

}
