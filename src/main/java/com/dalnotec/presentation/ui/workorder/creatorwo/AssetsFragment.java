/*
 * Handles the step of work order creation where the user picks an asset or declines one, then runs
 * a chain of asynchronous lookups. Picking an asset or pressing No Asset leads to
 * checkWarrantyAndProceed. An asset with a warranty expiring in the future loads its providers;
 * the result comes back as an SCELoadProviderListEvent to onLoadProviders, which then loads
 * recalls. Otherwise the provider list is emptied and duplicates are checked before recalls. A
 * non-empty duplicate or recall list opens its own screen, and when none is found
 * navigateAfterRecall in the base class chooses the next step.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.adapters.assets.AssetsAdapter;
import com.dalnotec.scsdk.application.events.SCELoadProviderListEvent;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver;
import com.dalnotec.scsdk.domain.models.Provider;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.asset.Asset;
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo;
import com.dalnotec.scsdk.domain.models.sri.IssueChoice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AssetsFragment extends BaseCreatorWorkOrderFragment {
	/**
	 * Set by SCApplication.component.inject in onCreate. Its provider list comes back as an event,
	 * not as a return value.
	 */
	@Inject
	ProviderRepo providerRepo;

	/**
	 * The bundle needs the keys that BaseCreatorWorkOrderFragment.onCreateView reads, above all
	 * SERVICE_REQUEST_INFO_EXT, because onViewCreated dereferences serviceRequestInfo without a
	 * check.
	 */
	public static AssetsFragment newInstance(Bundle args) {
		AssetsFragment fragment = new AssetsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so the repositories are already set for anything
		// the base class does during creation.
		SCApplication.component.inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// The base method returns null and is called only for its side effects: it loads the
		// arguments into fields and builds navigateManager.
		super.onCreateView(inflater, container, savedInstanceState);

		return inflater.inflate(R.layout.fragment_asset, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((TextView)view.findViewById(R.id.title)).setText(R.string.CHECK_FOR_ASSET);

		// serviceRequestInfo was read from the arguments in super.onCreateView. If it is missing,
		// this line throws NullPointerException.
		AssetsInfo assetsInfo = serviceRequestInfo.getAssetsInfo();

        ListView listView = view.findViewById(R.id.assetsList);
        View footerView = getActivity().getLayoutInflater().inflate(R.layout.list_footer_empty_view, listView, false);
        // Passing false for isSelectable keeps the footer from acting as a clickable list item.
        listView.addFooterView(footerView, null, false);

		Button btnNoAsset = view.findViewById(R.id.btnNoAsset);
		// Skipping an asset is blocked only when it is REQUIRED. Every other EAssetRequired value
		// leaves No Asset enabled.
		btnNoAsset.setEnabled(assetsInfo.getAssetRequired() != AssetsInfo.EAssetRequired.REQUIRED);

		AssetsAdapter adapter = new AssetsAdapter(getActivity(), assetsInfo.getAssetList());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(getOnItemClickListener());
		btnNoAsset.setOnClickListener(getOnClickListener());
		view.findViewById(R.id.btnCancel).setOnClickListener(getOnClickListener());
	}

	private AdapterView.OnItemClickListener getOnItemClickListener() {
		return (parent, view, position, id) -> {
			// The picked Asset goes into the base-class field, so every later navigation call
			// carries it along.
			asset = (Asset) parent.getAdapter().getItem(position);
			checkWarrantyAndProceed();
		};
	}

	/**
	 * Example: an expiry of tomorrow makes after(now) true and providers are loaded. An expiry of
	 * yesterday, a null warranty or date, or a null asset (No Asset) goes to the else branch. The
	 * comparison is against the current instant, so an expiry earlier today counts as expired.
	 */
	private void checkWarrantyAndProceed() {
		if (asset != null
				&& asset.getWarranty() != null
				&& asset.getWarranty().getExpirationDate() != null
				&& asset.getWarranty().getExpirationDate().after(new Date())) {
			loadAssetProvider();
		} else {
			// Replaces any provider list stored by an earlier warranty-covered pick before moving
			// on without providers.
			serviceRequestInfo.setAssetProviderList(new ArrayList<>());
			loadDuplicates();
		}
	}

	private View.OnClickListener getOnClickListener() {
		return v -> {
            switch (v.getId()) {
                case R.id.btnCancel:
                    navigateManager.cancelCreateWorkOrder();
                    break;
                case R.id.btnNoAsset:
                    // Clears a previous pick so the no-asset path does not carry an old asset
                    // forward.
                    asset = null;
                    checkWarrantyAndProceed();
                    break;
            }
        };
	}

	public void loadAssetProvider() {
		// With no store this returns silently, with no progress shown and no navigation.
		if (issueList.getStore() == null) {
			return;
		}
		showProgress(R.string.Get_Providers);
		// asset is non-null here because checkWarrantyAndProceed calls this only after checking
		// it. The result arrives later through onLoadProviders.
		providerRepo.loadProviderList(issueList.getStore().getId(), serviceRequestInfo.getIssueChoice().getTrade(), asset.getId(), false);
	}

	@SuppressLint("CheckResult")
	public void loadDuplicates() {
		// With no store nothing happens and no progress is shown.
		if (issueList.getStore() != null) {
			showProgress(R.string.Get_WO_Duplicates);
			IssueChoice issueChoice = serviceRequestInfo.getIssueChoice();

			BaseResultObserver observer = workOrderRepo
					.loadWorkOrderDuplicateListObservable(
							issueList.getStore().getId(),
							issueChoice.getTrade(),
							issueList,
							0
					)
					.subscribeWith(new BaseResultObserver<List<WorkOrder>>() {
						@Override
						public void postSuccessful(List<WorkOrder> workOrders) {
							onGetDuplicateWorkOrders(workOrders);
						}
					});

			// Only postSuccessful is overridden, so errors are left to BaseResultObserver. Adding
			// the observer to the composite subscription keeps it with the fragment's other
			// subscriptions.
			getCompositeSubscription().add(observer);
		}
	}

	@SuppressLint("CheckResult")
	private void onGetDuplicateWorkOrders(List<WorkOrder> duplicates) {
		// If duplicates exist, progress is hidden and the duplicates screen opens, skipping the
		// recall check. If the list is empty, the progress text switches to recalls without being
		// hidden.
		if (duplicates.size() != 0) {
			hideProgress();
			navigateManager.navigateToDuplicatesWO(
					issueList,
					serviceRequestInfo,
					asset,
					duplicates
			).add();
		} else {
			showProgress(R.string.Get_Recalls);

			// The store is not checked again because loadDuplicates only reached here after
			// confirming it is non-null.
			BaseResultObserver observer = workOrderRepo
					.loadWorkOrderRecallListObservable(
							issueList.getStore().getId(),
							serviceRequestInfo.getIssueChoice().getTrade(),
							issueList,
							0
					)
					.subscribeWith(new BaseResultObserver<List<WorkOrder>>() {
						@Override
						public void postSuccessful(List<WorkOrder> workOrders) {
							onGetRecallWorkOrders(workOrders);
						}
					});

			getCompositeSubscription().add(observer);
		}
	}

	private void onGetRecallWorkOrders(List<WorkOrder> workOrders) {
		// Progress is hidden in both branches. navigateAfterRecall hides it again, which is
		// harmless.
		hideProgress();
		if (workOrders.size() != 0) {
			navigateManager.navigateToRecallWO(
					issueList,
					serviceRequestInfo,
					asset,
					workOrders
			).add();
		} else {
			navigateAfterRecall();
		}
	}

	/**
	 * greenrobot EventBus handler for the provider list expected after loadAssetProvider. The
	 * providers are stored even without a store. The warranty path then goes straight to recalls,
	 * skipping the duplicate check, and with no store it only hides progress.
	 */
	@Subscribe
	@SuppressLint("CheckResult")
	public void onLoadProviders(SCELoadProviderListEvent event) {
		List<Provider> providers = event.getData();
		serviceRequestInfo.setAssetProviderList(providers);
		if (issueList.getStore() != null) {
			showProgress(R.string.Get_Recalls);
			IssueChoice issueChoice = serviceRequestInfo.getIssueChoice();

			BaseResultObserver observer = workOrderRepo
					.loadWorkOrderRecallListObservable(
							issueList.getStore().getId(),
							issueChoice.getTrade(),
							issueList,
							0
					)
					.subscribeWith(new BaseResultObserver<List<WorkOrder>>() {
						@Override
						public void postSuccessful(List<WorkOrder> workOrders) {
							onGetRecallWorkOrders(workOrders);
						}
					});

			getCompositeSubscription().add(observer);
		} else {
			hideProgress();
		}
	}
}
