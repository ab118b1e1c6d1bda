/*
 * One step of the work-order creation flow, listing either duplicate or recall work orders
 * depending on the "TYPE_PAGE_CREATE_WO_EXT" argument. The first page of results comes from the
 * arguments. Swiping up at the bottom pages more results from workOrderRepo until a page comes
 * back empty. Tapping an item loads the full work order and opens its details. A recall chosen
 * there comes back through onActivityResult and updates serviceRequestInfo and its NTE. Next goes
 * from the duplicates page to the recall list, or skips it when no recalls exist.
 * serviceRequestInfo, issueList, asset, recallWorkOrder and navigateManager come from the base
 * class.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.adapters.workorders.WoDuplicateRecallListAdapter;
import com.dalnotec.scsdk.application.events.SCEWorkOrderNotFoundEvent;
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.sri.IssueChoice;
import com.dalnotec.scui.decorators.SCUIEndOffsetItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public class DuplicatesAndRecallWorkOrdersFragment extends BaseCreatorWorkOrderFragment {

    private String typePageTitle;
    private WoDuplicateRecallListAdapter adapter;
    /**
     * Set to false once a page returns empty. After that, swipes only stop the spinner and request
     * nothing.
     */
    private boolean canLoadMore = true;
    private SwipyRefreshLayout laySwipe;

    private IssueChoice issueChoice;
    /**
     * startNte and startChangeableNte are snapshots taken when the view is created.
     * onActivityResult restores them before applying the recall rule, so an earlier recall choice
     * does not stay in effect.
     */
    private float startNte;
    private boolean startChangeableNte;

    public static DuplicatesAndRecallWorkOrdersFragment newInstance(Bundle bundle) {
        DuplicatesAndRecallWorkOrdersFragment fragment = new DuplicatesAndRecallWorkOrdersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_wo_duplicate_recall, container, false);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        // This value picks the title, the paging source, the flag passed to the details screen and
        // the behavior of Next. Any value other than the two keys leaves the title unchanged and
        // makes swipes load nothing.
        typePageTitle = getArguments().getString("TYPE_PAGE_CREATE_WO_EXT");
        ArrayList<WorkOrder> workOrderList = getArguments().getParcelableArrayList("WORK_ORDER_LIST_EXT");

        if (workOrderList == null) {
            workOrderList = new ArrayList<>();
        }

        TextView typePage = rootView.findViewById(R.id.typePage);
        if (TextUtils.equals(typePageTitle, "DUPLICATES_WORK_ORDER_FRAGMENT_KEY")) {
            typePage.setText(R.string.CHECK_FOR_DUPLICATES);
        } else if (TextUtils.equals(typePageTitle, "RECALLS_WORK_ORDER_FRAGMENT_KEY")) {
            typePage.setText(R.string.CHECK_FOR_RECALLS);
        }

        // Requires serviceRequestInfo to already hold an issue choice and a setup-request
        // confirmation when the view is created.
        issueChoice = serviceRequestInfo.getIssueChoice();

        startNte = issueChoice.getNte();
        startChangeableNte = serviceRequestInfo.getSetupRequestConfirm().isChangeableNte();

        rootView.findViewById(R.id.btn_next).setOnClickListener(view -> onNext());
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(view -> navigateManager.cancelCreateWorkOrder());
        // The adapter takes a Kotlin function that returns Unit, so the Java lambda returns null.
        adapter = new WoDuplicateRecallListAdapter(workOrderList, (workOrder) -> {
            onItemClickListener(workOrder);
            return null;
        });
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_duplicates);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SCUIEndOffsetItemDecoration(getContext(), R.color.scui_color_gray_light,
                1, 0, 0, 70));
        recyclerView.setAdapter(adapter);
        laySwipe = rootView.findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(this::onRefresh);
        // All three spinner colors are transparent, so the swipe indicator stays invisible.
        // Loading is shown through showProgress instead.
        laySwipe.setColorSchemeResources(android.R.color.transparent, android.R.color.transparent, android.R.color.transparent);
    }

    /**
     * The spinner is stopped immediately in both branches. Only a bottom swipe loads more, and it
     * uses the current item count as the offset. For example, with 20 rows shown, the next request
     * starts at 20.
     */
    private void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (canLoadMore) {
            laySwipe.setRefreshing(false);
            if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                if (TextUtils.equals(typePageTitle, "DUPLICATES_WORK_ORDER_FRAGMENT_KEY")) {
                    showProgress(R.string.Get_WO_Duplicates);
                    BaseResultObserver<List<WorkOrder>> observer = workOrderRepo.loadWorkOrderDuplicateListObservable(
                            issueList.getStore().getId(), issueChoice.getTrade(), issueList, adapter.getItemCount())
                            .subscribeWith(new BaseResultObserver<List<WorkOrder>>() {
                                @Override
                                public void postSuccessful(List<WorkOrder> responseObject) {
                                    onLoadMoreItems(responseObject);
                                }
                            });
                    getCompositeSubscription().add(observer);
                } else if (TextUtils.equals(typePageTitle, "RECALLS_WORK_ORDER_FRAGMENT_KEY")) {
                    showProgress(R.string.Get_Recalls);
                    BaseResultObserver<List<WorkOrder>> observer = workOrderRepo.loadWorkOrderRecallListObservable(
                            issueList.getStore().getId(), issueChoice.getTrade(), issueList, adapter.getItemCount())
                            .subscribeWith(new BaseResultObserver<List<WorkOrder>>() {
                                @Override
                                public void postSuccessful(List<WorkOrder> responseObject) {
                                    onLoadMoreItems(responseObject);
                                }
                            });
                    getCompositeSubscription().add(observer);
                }
            }
        } else {
            laySwipe.setRefreshing(false);
        }
    }

    /**
     * Errors reported by the repository show their message text. A not-found result arrives
     * separately, through onNotFoundWorkOrder.
     */
    @SuppressLint("CheckResult")
    private Unit onItemClickListener(WorkOrder workOrder) {
        showProgress(R.string.Get_Workorder);
        BaseResultObserver<WorkOrder> observer = workOrderRepo.loadWorkOrderByIdObservable(workOrder.getId())
                .subscribeWith(new BaseResultObserver<WorkOrder>() {
                    @Override
                    public void postSuccessful(WorkOrder workOrder) {
                        onGetWorkOrder(workOrder);
                    }

                    @Override
                    public void postError(@NonNull Pair<Integer, String> errorPair) {
                        showErrorMessage(errorPair.getSecond());
                    }
                });
        getCompositeSubscription().add(observer);
        return null;
    }

    /**
     * Opens the details screen with the current issue list, asset, service request and recall
     * selection. The last argument is false from the duplicates page and true for any other page
     * type.
     */
    private void onGetWorkOrder(WorkOrder workOrder) {
        hideProgress();
        if (TextUtils.equals(typePageTitle, "DUPLICATES_WORK_ORDER_FRAGMENT_KEY")) {
            navigateManager.navigateToDetailsWorkOrderActivity(issueList, asset, serviceRequestInfo,
                    recallWorkOrder, workOrder, false);
        } else {
            navigateManager.navigateToDetailsWorkOrderActivity(issueList, asset, serviceRequestInfo,
                    recallWorkOrder, workOrder, true);
        }
    }

    /**
     * Runs when a SCEWorkOrderNotFoundEvent is posted. It clears the progress shown by the item
     * lookup and reports that nothing was found.
     */
    @Subscribe
    public void onNotFoundWorkOrder(SCEWorkOrderNotFoundEvent event) {
        hideProgress();
        showErrorMessage(getResources().getString(R.string.Nothing_found_on_server_for_your_input));
    }

    /**
     * Only a result carrying "RECALL_WORK_ORDER_EXT" is handled. Both serviceRequestInfo and
     * recallWorkOrder are replaced by the returned values, and the adapter is redrawn to mark the
     * selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && data.hasExtra("RECALL_WORK_ORDER_EXT")) {
            serviceRequestInfo = data.getParcelableExtra("SERVICE_REQUEST_INFO_EXT");
            recallWorkOrder = data.getParcelableExtra("RECALL_WORK_ORDER_EXT");
            adapter.setRecallWorkOrder(recallWorkOrder);
            adapter.notifyDataSetChanged();

            // The snapshot is restored first. For example, with a starting NTE of 500 that can be
            // changed, picking a recall under a zero-NTE setup gives 0 and not changeable. A later
            // non-recall pick brings back 500 and changeable.
            serviceRequestInfo.getIssueChoice().setNte(startNte);
            serviceRequestInfo.getSetupRequestConfirm().setChangeableNte(startChangeableNte);

            // A selected recall may require the NTE to be zeroed, depending on the setup
            if (adapter.getItemCount() == 0 || recallWorkOrder == null ||
                    !recallWorkOrder.isRecall() || !serviceRequestInfo.getSetupRequest().isNteToZeroForRecalls()) {
                return;
            }
            serviceRequestInfo.getIssueChoice().setNte(0);
            serviceRequestInfo.getSetupRequestConfirm().setChangeableNte(false);
        }
    }

    /**
     * An empty page sets canLoadMore to false and stops further paging. Rows are appended after
     * the existing ones, which also moves the next offset forward.
     */
    private void onLoadMoreItems(List<WorkOrder> list) {
        hideProgress();
        laySwipe.setRefreshing(false);
        canLoadMore = list.size() != 0;
        adapter.addAll(list);
    }

    @SuppressLint("CheckResult")
    private void onNext() {
        // From the duplicates page, recalls are requested starting at offset 0. An empty result
        // skips the recall screen and goes to navigateAfterRecall. On the recalls page, or any
        // other page type, Next goes straight to navigateAfterRecall.
        if (TextUtils.equals(typePageTitle, "DUPLICATES_WORK_ORDER_FRAGMENT_KEY")) {
            showProgress(R.string.Get_Recalls);
            BaseResultObserver<List<WorkOrder>> observer = workOrderRepo.loadWorkOrderRecallListObservable(
                    issueList.getStore().getId(), serviceRequestInfo.getIssueChoice().getTrade(), issueList, 0)
                    .subscribeWith(new BaseResultObserver<List<WorkOrder>>() {
                        @Override
                        public void postSuccessful(List<WorkOrder> list) {
                            if (list.isEmpty()) {
                                navigateAfterRecall();
                            } else {
                                hideProgress();
                                navigateManager.navigateToRecallWO(issueList, serviceRequestInfo, asset, list)
                                        .add();
                            }
                        }
                    });
            getCompositeSubscription().add(observer);
        } else {
            navigateAfterRecall();
        }
    }
}
