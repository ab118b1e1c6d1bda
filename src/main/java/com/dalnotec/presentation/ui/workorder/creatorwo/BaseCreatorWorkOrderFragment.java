/*
 * Shared base for the steps of the create-work-order flow. onCreateView copies the fragment's
 * argument Bundle into protected fields and builds a NavigateManager. It returns null, so
 * subclasses call it for its side effects and inflate their own layout. Subclasses then read and
 * change issueList, asset and serviceRequestInfo and pass them on. navigateAfterRecall picks the
 * next screen from serviceRequestInfo's issue choice.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnotec.presentation.ui.NavigateManager;
import com.dalnotec.presentation.ui.workorder.CreatorWorkOrderActivity;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.domain.models.Dashboard;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.asset.Asset;
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField;
import com.dalnotec.scsdk.domain.models.issue.IssueList;
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo;
import com.dalnotec.scsdk.domain.models.store.Store;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseCreatorWorkOrderFragment extends SCUIBaseFragment{

	/**
	 * Stays null when the host is not a CreatorWorkOrderActivity, and NavigateManager then
	 * receives null.
	 */
	protected CreatorWorkOrderActivity activity;
	protected NavigateManager navigateManager;

	protected String trade;
	protected String selection;

	protected float nte;
	protected String description;
	protected String interactiveTroubleshootingDescription;
	protected String globalFieldsDescription;
	protected ArrayList<TroubleshootingField> interactiveTroubleshootingFields = new ArrayList<>();
	protected ArrayList<TroubleshootingField> globalFields = new ArrayList<>();

	@Inject
	WorkOrderRepo workOrderRepo;
	@Inject
	UserInfoRepo userInfoRepo;

	/**
	 * Starts as an empty IssueList and is only ever replaced with a non-null value in this class.
	 */
	protected @NonNull
	IssueList issueList = new IssueList();
	protected ServiceRequestInfo serviceRequestInfo;
	protected List<Dashboard> dashboardList = new ArrayList<>();
	protected WorkOrder recallWorkOrder;
	protected Asset asset;


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (getActivity() instanceof CreatorWorkOrderActivity) {
			activity = (CreatorWorkOrderActivity) getActivity();
		}
		// Requires arguments; without a bundle this throws NullPointerException. A saved issue
		// list wins. Otherwise a new one holds only a Store whose id comes from STORE_ID_EXT, or 0
		// when that key is absent.
		IssueList issueListSave = getArguments().getParcelable("CURRENT_ISSUE_LIST_EXT");
		if (issueListSave == null) {
			issueList = new IssueList();
			Store store = new Store();
			store.setId(getArguments().getInt("STORE_ID_EXT", 0));
			issueList.setStore(store);
		} else {
			issueList = issueListSave;
		}

		// Arguments supply the asset only when none is set yet, so a pick made on this instance
		// survives a rebuild of the view.
		if (asset == null) {
			asset = getArguments().getParcelable("ASSET_EXT");
		}

		// Depends on userInfoRepo already being injected, so subclasses must inject before this
		// runs.
		dashboardList = userInfoRepo.get().getDashboards();
		serviceRequestInfo = getArguments().getParcelable("SERVICE_REQUEST_INFO_EXT");
		recallWorkOrder = getArguments().getParcelable("RECALL_WORK_ORDER_EXT");
		description = getArguments().getString("DESCRIPTION_CREATE_WO_EXT");
		interactiveTroubleshootingDescription = getArguments().getString("INTERACTIVE_TROUBLESHOOTING_DESCRIPTION_EXT");
		// getParcelableArrayList returns null for an absent key, which replaces the empty list
		// these fields start with.
		interactiveTroubleshootingFields = getArguments().getParcelableArrayList("INTERACTIVE_TROUBLESHOOTING_FIELDS_EXT");
		globalFields = getArguments().getParcelableArrayList("GLOBAL_FIELDS_EXT");
		globalFieldsDescription = getArguments().getString("GLOBAL_FIELDS_DESCRIPTION_EXT");
		// An absent NTE_EXT key gives 0.
		nte = getArguments().getFloat("NTE_EXT");
		selection = getArguments().getString("SELECTION_EXT");
		trade = getArguments().getString("TRADE_EXT");

		// A new NavigateManager is built each time the view is created, tied to whatever activity
		// was found above.
		navigateManager = new NavigateManager(activity);
		return null;
	}

	protected void navigateAfterRecall() {
		hideProgress();
		// Checks run in order: a troubleshooting message wins, then any additional fields, then
		// the supply screen. Example: an empty message with two additional fields opens
		// interactive troubleshooting.
		if (!TextUtils.isEmpty(serviceRequestInfo.getIssueChoice().getTroubleshootingMessage())) {
			navigateManager.navigateToTroubleshooting(
					issueList,
					asset,
					serviceRequestInfo,
					recallWorkOrder
			).add();
		} else if (!serviceRequestInfo.getIssueChoice().getAdditionalFields().isEmpty()) {
			// The decision-tree feature flag is read from user info when navigation happens, not
			// cached.
			boolean isFeatureVisible = userInfoRepo.get().getFeatures().isDecisionTreeDash();
			navigateManager.navigateToInteractiveTroubleshooting(issueList,
					asset,
					serviceRequestInfo,
					recallWorkOrder,
					description,
					isFeatureVisible
			).add();
		} else {
			navigateManager.navigateToSupplyCreateWO(
					issueList,
					asset,
					serviceRequestInfo,
					interactiveTroubleshootingDescription,
					interactiveTroubleshootingFields,
					recallWorkOrder,
					description
			).add();
		}
	}

}
