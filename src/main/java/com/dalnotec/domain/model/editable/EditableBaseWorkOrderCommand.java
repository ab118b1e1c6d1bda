/*
 * Turns an existing work order into a map from display label to EditableObject, where the boolean
 * argument says whether the current user may edit that field. Edit rights combine the stored
 * user's application access and feature flags with the order's completed and invoiced state.
 * Optional rows appear only when a feature is on or the underlying data exists. Gson's
 * LinkedTreeMap iterates in insertion order, so the order of the put calls is the row order.
 */
package com.dalnotec.domain.model.editable;

import com.google.gson.internal.LinkedTreeMap;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.user.UserInfo;

import java.util.ArrayList;
import java.util.Map;

public class EditableBaseWorkOrderCommand implements EditableCommand {

	private WorkOrder workOrder;

	public EditableBaseWorkOrderCommand(WorkOrder workOrder) {
		this.workOrder = workOrder;
	}

	@Override
	public Map<String, EditableObject> execute() {
		UserInfoRepo userInfoRepo = new UserInfoRepo();
		UserInfo user = userInfoRepo.get();
		Map<String, EditableObject> list = new LinkedTreeMap<>();
		// isFFWO is true only when the primary status text equals COMPLETED, ignoring case. It
		// later locks the Trade and Provider rows.
		boolean isFFWO = workOrder != null
			&& workOrder.getStatus() != null
			&& "COMPLETED".equalsIgnoreCase(workOrder.getStatus().getPrimary());

		boolean editWO = user.getApplicationAccess().isEditWorkOrder();
		boolean changeStatus = user.getApplicationAccess().isWorkOrderStatusChange();
		boolean isAPM = user.isAccountPayableManager();
		boolean isInvoiced = workOrder.isInvoiced();
		// Either the general edit right or the status-change right enables status editing to begin
		// with.
		boolean editStatus = editWO || changeStatus;
		boolean isCompleteOrInvoiced = workOrder.isCompleted() || workOrder.isInvoiced();

		// if have change status and try change status for completed or invoiced wo
		if (editStatus && isCompleteOrInvoiced) {
			// Once an order is completed or invoiced, only an accounts payable manager keeps
			// status editing. For example, editWO true, completed and not APM gives false. A user
			// with neither right stays false even as APM, because this branch is skipped.
			editStatus = isAPM;
		}

		// Feedback is shown read-only, and only when the feature is on, the order is completed or
		// invoiced, and feedback exists.
		if (user.getFeatures().isFeedbackAllow() && isCompleteOrInvoiced && workOrder.getFeedback() != null) {
			list.put("Feedback", new EditableObject(workOrder.getFeedback(), false));
		}
		list.put("Status", new EditableObject(workOrder.getStatus(), editStatus));
		// Most order fields follow one rule: editable when the user may edit work orders and the
		// order is not yet invoiced.
		list.put("Priority", new EditableObject(workOrder.getPriority(), editWO && !isInvoiced));
		if (workOrder.getRfp() != null) {
			list.put("RFP", new EditableObject(workOrder.getRfp(), true));
		}
		if (user.getFeatures().isProposalsAllow()) {
			// The row carries an empty list as its value rather than data from the work order.
			list.put("Related Proposals", new EditableObject(new ArrayList<>(), true));
		}
		list.put("Scheduled Date", new EditableObject(workOrder.getScheduledDate(), editWO && !isInvoiced));
		list.put("Call Date", new EditableObject(workOrder.getCallDate(), false));
		list.put("Caller", new EditableObject(workOrder.getCaller(), false));
		// Trade, and Provider below, are also locked once the status reads COMPLETED, even for a
		// user who could otherwise edit them.
		list.put("Trade", new EditableObject(workOrder.getTrade(), !isFFWO && editWO && !isInvoiced));
		if (user.getFeatures().isShowWeatherType()) {
			list.put("Weather", new EditableObject(workOrder.getWeatherType(), editWO && !isInvoiced));
		}
		list.put("Provider", new EditableObject(workOrder.getProvider(), !isFFWO && editWO && !isInvoiced));
		if (user.getFeatures().isShowAssignedTechniciansEnabled()) {
			list.put("Technician", new EditableObject(new ArrayList<>(), false));
		}
		// With money masked for this user, the NTE row is left out entirely rather than shown
		// read-only.
		if (!user.getApplicationAccess().isMaskMoney()) {
			list.put("NTE", new EditableObject(workOrder.getNte(), editWO && !isInvoiced));
		}
		list.put("Tracking Number", new EditableObject(workOrder.getId(), false));
		list.put("Work Order Number", new EditableObject(workOrder.getNumber(), false));
		list.put("Purchase Order Number", new EditableObject(workOrder.getPurchaseNumber(), editWO && !isInvoiced));
		list.put("Description", new EditableObject(workOrder.getDescription(), editWO && !isInvoiced));
		list.put("Category", new EditableObject(workOrder.getCategory(), editWO && !isInvoiced));
		list.put("Last Note", new EditableObject(workOrder.getLastNote(), false));

		return list;
	}
}
