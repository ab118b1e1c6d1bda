/*
 * Builds the labeled, ordered set of work order fields shown for a proposal, each paired with a
 * flag that marks it editable. The WORK_ORDER_CHANGE permission decides which of these fields are
 * editable. Feedback, related proposals and the pinned note are added only when their permission,
 * feature or data checks pass.
 */
package com.dalnotec.domain.model.editable.createforproposal

import com.google.gson.internal.LinkedTreeMap
import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import kotlinx.coroutines.runBlocking

@Suppress("RedundantSuspendModifier")
class EditableProposalWorkOrderCommand internal constructor(
    private val workOrder: WorkOrder,
    private val scUserAccess: ScmUserAccess
) : EditableCommand {

    /**
     * The whole build runs inside runBlocking, so the caller's thread waits until the finished map
     * is returned.
     */
    override fun execute(): MutableMap<String, EditableObject> = runBlocking {
        // ws is read once and reused as the editable flag for Priority, Scheduled Date,
        // Description and Category.
        val ws = scUserAccess.isPermissionGranted(UserPermissionParams.WORK_ORDER_CHANGE)
        // Gson's LinkedTreeMap keeps insertion order, so the order of the puts below is the order
        // in which the fields come out.
        val map = LinkedTreeMap<String, EditableObject>()

        if (scUserAccess.isPermissionGranted(UserPermissionParams.FEEDBACK_VIEW)) {
            // Feedback appears only for completed or invoiced orders that actually have feedback,
            // so a completed order with null feedback gets no Feedback entry.
            if ((workOrder.isCompleted() || workOrder.isInvoiced()) && workOrder.feedback != null) {
                map["Feedback"] = EditableObject(workOrder.feedback, false)
            }
        }
        map["Status"] = EditableObject(workOrder.status, false)
        map["Priority"] = EditableObject(workOrder.priority, ws)
        if (scUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS))
            // This entry starts as an empty, editable proposal list rather than being filled from
            // the work order.
            map["Related Proposals"] = EditableObject(mutableListOf<Proposal>(), true)
        map["Scheduled Date"] = EditableObject(workOrder.scheduledDate, ws)
        map["Call Date"] = EditableObject(workOrder.callDate, false)
        map["Caller"] = EditableObject(workOrder.caller, false)
        map["Trade"] = EditableObject(workOrder.trade, false)
        map["Provider"] = EditableObject(workOrder.provider, false)
        // NTE is stored as a Pair whose second element is fixed here and not taken from the work
        // order.
        map["NTE"] = EditableObject(Pair(workOrder.nte, ""), false)
        map["Tracking Number"] = EditableObject(workOrder.id, false)
        map["Work Order Number"] = EditableObject(workOrder.number, false)
        map["Purchase Order Number"] =
            EditableObject(workOrder.purchaseNumber, false)
        map["Description"] = EditableObject(workOrder.description, ws)
        map["Category"] = EditableObject(workOrder.category, ws)
        map["Last Note"] = EditableObject(workOrder.lastNote, false)
        val note = workOrder.pinnedNote

        // A pinned note with id 0 is treated like no note, so the entry needs both a nonzero id
        // and the PINNED_NOTES feature.
        if (note != null && note.id != 0
            && scUserAccess.isFeatureEnabled(FeatureParams.PINNED_NOTES)
        )
            map["Pinned Note"] = EditableObject(note, false)
        map
    }

}
