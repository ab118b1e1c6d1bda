/*
 * Maps each work-order screen scenario to the EditableCommand that builds its label-keyed field
 * map. Each factory method only passes its arguments into a new command instance and returns it
 * without running it, so the caller decides when execute() builds the map. The factory holds no
 * state, so one instance can serve any number of calls.
 */
package com.dalnotec.domain.model.editable

import com.dalnotec.domain.model.editable.createforproposal.EditableCreateWOForProposalCommand
import com.dalnotec.domain.model.editable.createforproposal.EditableProposalWorkOrderCommand
import com.dalnotec.domain.model.editable.createforproposal.EditableSelectWOForProposalApproveCommand
import com.dalnotec.domain.model.editable.createworkorder.command.EditableBaseWorkOrderCommand
import com.dalnotec.domain.model.editable.createworkorder.command.EditableCreateWorkOrderCommand
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm

/**
 * Implements EditableAbstractFactory, and each override returns a fresh command per call, so
 * commands are never shared between callers.
 */
class EditableFactory : EditableAbstractFactory {

    override fun createDetailsForBaseWO(
        workOrder: WorkOrder,
        scUserAccess: ScmUserAccess,
        proposals: MutableList<Proposal>,
        assetValidationRulesRepo: AssetValidationRulesRepo,
        isFeedBackAllowUseCase: IsFeedBackAllowUseCase
    ): EditableCommand {
        return EditableBaseWorkOrderCommand(workOrder, scUserAccess, proposals, isFeedBackAllowUseCase)
    }

    override fun createDetailsForCreateWO(
        createWoRequest: CreateWoRequest,
        setupRequestConfirm: SetupRequestConfirm,
        scUserAccess: ScmUserAccess,
        setupId: Int?,
        isUpdateMode: Boolean
    ): EditableCommand {
        // The constructor takes setupId first, ahead of the request, which differs from this
        // method's parameter order; keep this order when editing.
        return EditableCreateWorkOrderCommand(setupId, createWoRequest, setupRequestConfirm, scUserAccess, isUpdateMode)
    }

    override fun createDetailsForProposalWO(
        workOrder: WorkOrder,
        scUserAccess: ScmUserAccess
    ): EditableCommand {
        // Only the work order and user access reach this command; no proposal data is passed.
        return EditableProposalWorkOrderCommand(workOrder, scUserAccess)
    }

    override fun createDetailsForCreateWOForProposal(
        createWoRequest: CreateWoRequest,
        scUserAccess: ScmUserAccess
    ): EditableCommand {
        return EditableCreateWOForProposalCommand(createWoRequest, scUserAccess)
    }

    override fun createDetailsForSelectWOForApproveProposal(
        proposal: Proposal,
        proposalLabel: String,
        workOrderType: String,
        workOrder: WorkOrder?,
        woRequest: CreateWoRequest?,
        scUserAccess: ScmUserAccess
    ): EditableCommand {
        // The nullable workOrder and woRequest are passed as given, null included, along with the
        // label and type strings.
        return EditableSelectWOForProposalApproveCommand(proposal, proposalLabel, workOrderType, workOrder, woRequest, scUserAccess)
    }
}
