/*
 * Contract for building the editable command of a base work order from the work order, user
 * access, proposals and feedback-permission use case; CreateWorkOrderEditorFactory implements it
 * by constructing EditableBaseWorkOrderCommand.
 */
package com.dalnotec.domain.model.editable.createworkorder

import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal

interface EditableCreateWorkOrderFactory {

    fun createDetailsForBaseWorkOrder(
        workOrder: WorkOrder,
        scUserAccess: ScmUserAccess,
        proposals: List<Proposal>,
        isFeedBackAllowUseCase: IsFeedBackAllowUseCase
    ): EditableCommand
}
