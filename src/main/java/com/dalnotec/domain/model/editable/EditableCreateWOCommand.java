/*
 * Builds the labelled field map, with editable flags, that is shown when confirming a new work
 * order request. Editability of category, priority, scheduled date and provider comes from the
 * optional SetupRequestConfirm: with none, all of these are editable; otherwise each follows its
 * own flag. The stored user's access and feature flags decide whether the NTE, weather and
 * technician rows appear.
 */
package com.dalnotec.domain.model.editable;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.Category;
import com.dalnotec.scsdk.domain.models.Priority;
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest;
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm;
import com.dalnotec.scsdk.domain.models.user.UserInfo;

import java.util.ArrayList;
import java.util.Map;

public class EditableCreateWOCommand implements EditableCommand {
	private CreateWoRequest createWoRequest;
	/**
	 * May be null; every use below tests it for null first.
	 */
	private SetupRequestConfirm setupRequestConfirm;

	public EditableCreateWOCommand(CreateWoRequest createWoRequest, SetupRequestConfirm setupRequestConfirm) {
		this.createWoRequest = createWoRequest;
		this.setupRequestConfirm = setupRequestConfirm;
	}

	@Override
	public Map<String, EditableObject> execute() {
		UserInfoRepo userInfoRepo = new UserInfoRepo();
		UserInfo user = userInfoRepo.get();
		Map<String, EditableObject> list = new LinkedTreeMap<>();

		list.put("Selection", new EditableObject(createWoRequest.getSelection(), false));
		// These two rows are added only when their text is non-empty. TextUtils.isEmpty treats
		// null as empty too.
		if (!TextUtils.isEmpty(createWoRequest.getInteractiveTroubleshooting())) {
			list.put("Interactive Troubleshooting", new EditableObject(createWoRequest.getInteractiveTroubleshooting(), false));
		}
		if (!TextUtils.isEmpty(createWoRequest.getGlobalFields())) {
			list.put("Global Fields", new EditableObject(createWoRequest.getGlobalFields(),  true));
		}
		list.put("Description", new EditableObject(createWoRequest.getDescription(), true));
		if (createWoRequest.getAsset() != null) {
			list.put("Asset", new EditableObject(createWoRequest.getAsset(), false));
		}
		Category category = createWoRequest.getCategory();
		// Category is editable with no setup config, when the config allows changes, or when the
		// category name is empty. For example, a config that forbids changes plus a name of ""
		// still gives true. getName is reached only when a config exists and forbids changes.
		boolean changeableCategory = setupRequestConfirm == null || setupRequestConfirm.isChangeableCategory() || category.getName().isEmpty();
		list.put("Category", new EditableObject(category, changeableCategory));

		Priority priority = createWoRequest.getPriority();
		// Same rule as category, applied to priority and its name.
		boolean changeablePriority = setupRequestConfirm == null || setupRequestConfirm.isChangeablePriority() || priority.getName().isEmpty();
		list.put("Priority", new EditableObject(priority, changeablePriority));
		// The purchase order row exists only when a setup config is present and enables purchase
		// orders.
		if (setupRequestConfirm != null && setupRequestConfirm.isEnablePO()) {
			list.put("Purchase Order Number", new EditableObject(createWoRequest.getPurchaseNumber(), true));
		}
		// NTE is editable with the changeable-NTE right. Without that right, it is shown read-only
		// only when money is not masked. Masked money with no right drops the row.
		if (user.getApplicationAccess().isChangeableNte()) {
			list.put("NTE", new EditableObject(createWoRequest.getNte(), true));
		} else if (!user.getApplicationAccess().isMaskMoney() || user.getApplicationAccess().isChangeableNte()) {
			list.put("NTE", new EditableObject(createWoRequest.getNte(), false));
		}
		boolean changeableScheduledDate = setupRequestConfirm == null || setupRequestConfirm.isChangeableScheduledDate();
		list.put("Scheduled Date", new EditableObject(createWoRequest.getScheduledDate(), changeableScheduledDate));
		boolean changeableProvider = setupRequestConfirm == null || setupRequestConfirm.isChangeableProvider();
		list.put("Provider", new EditableObject(createWoRequest.getProvider(), changeableProvider));
		// Trade is always read-only, and its value is the trade name string from the contract
		// info.
		list.put("Trade", new EditableObject(createWoRequest.getContractInfo().getTradeName(), false));
		if (user.getFeatures().isShowWeatherType()) {
			list.put("Weather", new EditableObject(createWoRequest.getWeatherType(), true));
		}
		if (user.getFeatures().isShowAssignedTechniciansEnabled()) {
			// The Technician row carries an empty list as its value, read-only.
			list.put("Technician", new EditableObject(new ArrayList<>(), false));
		}
		return list;
	}
}
