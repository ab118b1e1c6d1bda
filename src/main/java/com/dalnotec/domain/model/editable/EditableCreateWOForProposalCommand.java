/*
 * Builds the field map for creating a work order from a proposal. Unlike the ordinary create flow,
 * it takes no setup config, so editability depends only on fixed choices and on whether the stored
 * user is an MLP user. Category and priority are always editable. Selection, troubleshooting,
 * global fields, asset, NTE, provider and trade are always read-only.
 */
package com.dalnotec.domain.model.editable;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest;
import com.dalnotec.scsdk.domain.models.user.UserInfo;

import java.util.Map;

public class EditableCreateWOForProposalCommand implements EditableCommand {
	private CreateWoRequest createWoRequest;

	public EditableCreateWOForProposalCommand(CreateWoRequest createWoRequest) {
		this.createWoRequest = createWoRequest;
	}

	@Override
	public Map<String, EditableObject> execute() {
		UserInfoRepo userInfoRepo = new UserInfoRepo();
		UserInfo user = userInfoRepo.get();
		Map<String, EditableObject> list = new LinkedTreeMap<>();

		list.put("Selection", new EditableObject(createWoRequest.getSelection(), false));
		if (!TextUtils.isEmpty(createWoRequest.getInteractiveTroubleshooting())) {
			list.put("Interactive Troubleshooting", new EditableObject(createWoRequest.getInteractiveTroubleshooting(), false));
		}
		if (!TextUtils.isEmpty(createWoRequest.getGlobalFields())) {
			list.put("Global Fields", new EditableObject(createWoRequest.getGlobalFields(), false));
		}

		// MLP users cannot edit the description, get no Scheduled Date row, and get an editable GL
		// Code row added at the end instead.
		boolean changeableFields = !user.isMLPUser();

		list.put("Description", new EditableObject(createWoRequest.getDescription(), changeableFields));
		if (createWoRequest.getAsset() != null) {
			list.put("Asset", new EditableObject(createWoRequest.getAsset(), false));
		}
		list.put("Category", new EditableObject(createWoRequest.getCategory(), true));
		list.put("Priority", new EditableObject(createWoRequest.getPriority(), true));
		// Both branches add NTE read-only. The row is left out only when the user lacks the
		// changeable-NTE right and money is masked.
		if (user.getApplicationAccess().isChangeableNte()) {
			list.put("NTE", new EditableObject(createWoRequest.getNte(), false));
		} else if (!user.getApplicationAccess().isMaskMoney() || user.getApplicationAccess().isChangeableNte()) {
			list.put("NTE", new EditableObject(createWoRequest.getNte(), false));
		}
		if (!user.isMLPUser()) {
			list.put("Scheduled Date", new EditableObject(createWoRequest.getScheduledDate(), true));
		}
		list.put("Provider", new EditableObject(createWoRequest.getProvider(), false));
		// Trade is the contract's trade name string, read-only like the provider.
		list.put("Trade", new EditableObject(createWoRequest.getContractInfo().getTradeName(), false));

		if (user.isMLPUser()) {
			list.put("GL Code", new EditableObject(createWoRequest.getGlCode(), true));
		}

		return list;
	}
}
