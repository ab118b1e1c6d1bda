/*
 * Builds the ordered field map for choosing a work order when approving a proposal. A read-only
 * Selection line and an editable WO Selector always come first. When the selected type is the
 * original or an existing order, the remaining fields are read from workOrder. Otherwise the
 * create-work-order details that EditableProposalFactory builds from woRequest are appended.
 */
package com.dalnotec.domain.model.editable.createforproposal

import com.google.gson.internal.LinkedTreeMap
import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.features.proposal.model.ProposalSelectWOType
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking

@Suppress("RedundantSuspendModifier")
class EditableSelectWOForProposalApproveCommand internal constructor(
    private val proposal: Proposal,
    private val proposalLabel: String,
    private val workOrderType: String,
    private val workOrder: WorkOrder?,
    private val woRequest: CreateWoRequest?,
    private val scUserAccess: ScmUserAccess
) : EditableCommand {

    /**
     * runBlocking makes the caller's thread wait until the map is built and returned.
     */
    override fun execute(): MutableMap<String, EditableObject> = runBlocking {
        // ws sets whether P.O #, Category, Priority and GL Code are editable in the original or
        // existing order branch.
        val ws = scUserAccess.isPermissionGranted(UserPermissionParams.WORK_ORDER_CHANGE)
        val map = LinkedTreeMap<String, EditableObject>()

        // This joins the label and the proposal number with a space, so the label "Proposal" with
        // number 42 gives "Proposal 42".
        map["Selection"] = EditableObject("$proposalLabel ${proposal.number}", false)
        map["WO Selector"] = EditableObject(workOrderType, true)

        // The comparison is against the enum labels, so workOrderType must hold the exact label
        // text for this branch to be taken.
        if (workOrderType == ProposalSelectWOType.ORIGINAL.label || workOrderType == ProposalSelectWOType.EXISTING.label) {
            val timeFormat = SimpleDateFormat("MM/dd/yyyy")
            // The value is the order number, two spaces, then the call date in parentheses,
            // formatted as month/day/year.
            map["Work Order Number"] =
                EditableObject(workOrder?.number + "  (${timeFormat.format(workOrder?.callDate)})",
                    false
                )
            map["Description"] = EditableObject(workOrder?.description, false)
            map["P.O #"] = EditableObject(workOrder?.purchaseNumber, ws)
            map["Category"] = EditableObject(workOrder?.category, ws)
            map["Priority"] = EditableObject(workOrder?.priority, ws)
            // GL Code is shown only when the MLP_INFO feature is enabled.
            if (scUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)) {
                map["GL Code"] = EditableObject(workOrder?.glCode, ws)
            }

        } else
            map.putAll(
                EditableProposalFactory()
                    .createDetailsForCreateWorkOrderForProposal(woRequest, scUserAccess)
                    .execute()
            )
        map
    }

}
