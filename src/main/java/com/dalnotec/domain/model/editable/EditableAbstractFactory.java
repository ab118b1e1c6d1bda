/*
 * Declares the operations that turn a work order, a create request or a proposal, together with
 * the user's access rights, into an EditableCommand. Each method takes the source object for one
 * case plus a ScmUserAccess, and implementations choose the concrete command.
 */
package com.dalnotec.domain.model.editable;

import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm;

import java.util.List;

public interface EditableAbstractFactory {
    /**
     * Only the base work-order case also takes the proposal list, the asset validation rules
     * repository and the feedback use case, so implementations can consult them while building the
     * command.
     */
    EditableCommand createDetailsForBaseWO(final WorkOrder workOrder, final ScmUserAccess userAccess, final List<Proposal> proposals,
                                           final AssetValidationRulesRepo assetValidationRulesRepo, final IsFeedBackAllowUseCase isFeedBackAllowUseCase);

    EditableCommand createDetailsForCreateWOForProposal(final CreateWoRequest request, final ScmUserAccess userAccess);

    EditableCommand createDetailsForProposalWO(final WorkOrder workOrder, final ScmUserAccess userAccess);

    /**
     * woId is a boxed Integer, so a caller can pass null for it, while isChild is a primitive and
     * always carries a value.
     */
    EditableCommand createDetailsForCreateWO(final CreateWoRequest woRequest, final SetupRequestConfirm setupRequestConfirm,
                                             final ScmUserAccess userAccess, final Integer woId, boolean isChild);

    EditableCommand createDetailsForSelectWOForApproveProposal(final Proposal proposal, final String proposalLabel,
                                                               final String wol, final WorkOrder base,
                                                               final CreateWoRequest woRequest, final ScmUserAccess userAccess);
}
