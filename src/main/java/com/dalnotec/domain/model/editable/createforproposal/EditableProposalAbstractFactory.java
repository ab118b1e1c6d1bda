/*
 * Defines the proposal-related part of editable command creation: a proposal work order, a create
 * request for a proposal, and choosing a work order when approving a proposal. Each method pairs
 * its input with a ScmUserAccess and returns an EditableCommand.
 */
package com.dalnotec.domain.model.editable.createforproposal;

import com.dalnotec.domain.model.editable.EditableCommand;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;

public interface EditableProposalAbstractFactory {
    EditableCommand createDetailsForProposalWorkOrder(WorkOrder workOrder, ScmUserAccess userAccess);

    EditableCommand createDetailsForCreateWorkOrderForProposal(CreateWoRequest createWoRequest, ScmUserAccess userAccess);

    EditableCommand createDetailsForSelectWorkOrderForApproveProposal(Proposal proposal, String proposalLabel,
                                                                      String wol, WorkOrder base,
                                                                      CreateWoRequest createWoRequest, ScmUserAccess userAccess);
}
