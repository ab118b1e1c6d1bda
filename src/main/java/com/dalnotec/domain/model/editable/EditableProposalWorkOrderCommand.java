/*
 * Builds the field map for a work order shown in a proposal context. Unlike the base work order
 * command, edit rights ignore invoiced and completed state. Status, trade, provider, NTE and
 * purchase order number are never editable, and NTE is always shown. Only priority, scheduled
 * date, description and category follow the user's edit-work-order right, while RFP and Related
 * Proposals are editable whenever present. No weather or technician rows are added.
 */
package com.dalnotec.domain.model.editable;

import com.google.gson.internal.LinkedTreeMap;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.user.UserInfo;

import java.util.ArrayList;
import java.util.Map;

public class EditableProposalWorkOrderCommand implements EditableCommand {

	private WorkOrder workOrder;

	public EditableProposalWorkOrderCommand(WorkOrder workOrder) {
		this.workOrder = workOrder;
	}

	@Override
	public Map<String, EditableObject> execute() {
		UserInfoRepo userInfoRepo = new UserInfoRepo();
		UserInfo user = userInfoRepo.get();
		Map<String, EditableObject> list = new LinkedTreeMap<>();

		boolean editWO = user.getApplicationAccess().isEditWorkOrder();
		// Feedback uses the same read-only rule as the base command: the feature is on, the order
		// is completed or invoiced, and feedback exists.
		if (user.getFeatures().isFeedbackAllow() && (workOrder.isCompleted() || workOrder.isInvoiced()) && workOrder.getFeedback() != null) {
			list.put("Feedback", new EditableObject(workOrder.getFeedback(), false));
		}

		// proposal can't change it
		boolean editStatus = false;
		list.put("Status", new EditableObject(workOrder.getStatus(), editStatus));

		// editWO alone governs this row and the others tied to it, so an invoiced order stays
		// editable for a user with that right.
		list.put("Priority", new EditableObject(workOrder.getPriority(), editWO));
		if (workOrder.getRfp() != null) {
			// RFP is marked editable for every user whenever the order has one, and Related
			// Proposals is editable whenever proposals are allowed.
			list.put("RFP", new EditableObject(workOrder.getRfp(), true));
		}
		if (user.getFeatures().isProposalsAllow()) {
			list.put("Related Proposals", new EditableObject(new ArrayList<>(), true));
		}
		list.put("Scheduled Date", new EditableObject(workOrder.getScheduledDate(), editWO));
		list.put("Call Date", new EditableObject(workOrder.getCallDate(), false));
		list.put("Caller", new EditableObject(workOrder.getCaller(), false));
		// proposal can't change it
		list.put("Trade", new EditableObject(workOrder.getTrade(), false));
		// proposal can't change it
		list.put("Provider", new EditableObject(workOrder.getProvider(), false));
		// NTE is always added read-only, even when money is masked for this user.
		list.put("NTE", new EditableObject(workOrder.getNte(), false));
		list.put("Tracking Number", new EditableObject(workOrder.getId(), false));
		list.put("Work Order Number", new EditableObject(workOrder.getNumber(), false));
		list.put("Purchase Order Number", new EditableObject(workOrder.getPurchaseNumber(), false));
		list.put("Description", new EditableObject(workOrder.getDescription(), editWO));
		list.put("Category", new EditableObject(workOrder.getCategory(), editWO));
		list.put("Last Note", new EditableObject(workOrder.getLastNote(), false));

		return list;
	}
}
