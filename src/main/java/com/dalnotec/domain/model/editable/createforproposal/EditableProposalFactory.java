/*
 * Implements the proposal factory by mapping each method to one concrete command class, passing
 * its arguments through unchanged. It holds no state, so one instance can serve any number of
 * calls.
 */
package com.dalnotec.domain.model.editable.createforproposal;

import com.dalnotec.domain.model.editable.EditableCommand;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;

public class EditableProposalFactory implements EditableProposalAbstractFactory {

    /**
     * No checks are made here; whatever is passed, including null, goes straight to the command's
     * constructor.
     */
    @Override
    public EditableCommand createDetailsForProposalWorkOrder(WorkOrder workOrder, ScmUserAccess userAccess) {
        return new EditableProposalWorkOrderCommand(workOrder, userAccess);
    }

    @Override
    public EditableCommand createDetailsForCreateWorkOrderForProposal(CreateWoRequest createWoRequest, ScmUserAccess userAccess) {
        return new EditableCreateWOForProposalCommand(createWoRequest, userAccess);
    }

    /**
     * Arguments are forwarded in the order received: proposal, label, wol, base work order,
     * request, then user access.
     */
    @Override
    public EditableCommand createDetailsForSelectWorkOrderForApproveProposal(Proposal proposal, String proposalLabel,
                                                                             String wol, WorkOrder base,
                                                                             CreateWoRequest createWoRequest, ScmUserAccess userAccess) {
        return new EditableSelectWOForProposalApproveCommand(proposal, proposalLabel, wol, base, createWoRequest, userAccess);
    }

}
