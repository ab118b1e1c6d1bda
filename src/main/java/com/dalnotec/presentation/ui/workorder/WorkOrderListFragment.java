/*
 * Shows work orders in a RecyclerView and pages them from the repository in two directions around
 * a starting point, with results arriving as EventBus events. On first creation it requests an UP
 * page from skip 0, and when that arrives it requests a DOWN page from skip 0. It then puts a
 * divider between the two pages and scrolls near it. Later swipes at the top or bottom fetch
 * further pages using per-direction skip counters until an empty page turns that direction off.
 * When feedback is allowed, the chain waits for review data before it goes on through nextStep. A
 * click fetches the review and the work order, then opens the details screen.
 */
package com.dalnotec.presentation.ui.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.events.ApplyWorkOrderFilterEvent;
import com.dalnotec.application.events.UpdateWorkOrderEvent;
import com.dalnotec.application.utils.LinearLayoutManagerWithSmoothScroller;
import com.dalnotec.application.utils.SimpleDividerItemDecoration;
import com.dalnotec.presentation.adapters.workorders.WorkOrderListAdapter;
import com.dalnotec.presentation.ui.filters.WorkOrderFilterActivity;
import com.dalnotec.scsdk.application.events.SCELoadWorkOrderListEvent;
import com.dalnotec.scsdk.application.events.SCELoadWorkOrderReviewEvent;
import com.dalnotec.scsdk.application.events.SCELoadWorkOrderReviewListEvent;
import com.dalnotec.scsdk.application.events.SCEPostFeedbackWorkorderEvent;
import com.dalnotec.scsdk.application.events.SCEWorkOrderNotFoundEvent;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;
import com.dalnotec.scsdk.domain.models.Dashboard;
import com.dalnotec.scsdk.domain.models.PagingDirection;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.feedback.Feedback;
import com.dalnotec.scsdk.domain.models.feedback.Review;
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter;
import com.dalnotec.scsdk.domain.models.store.Store;
import com.dalnotec.scsdk.domain.models.user.UserInfo;
import com.dalnotec.scui.events.SCESelectStoreEvent;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;
import com.dalnotec.scui.ui.store.StoreListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkOrderListFragment extends SCUIBaseFragment implements View.OnClickListener, WorkOrderListAdapter.OnWorkOrderClickListener {

    @Inject
    WorkOrderRepo workOrderRepo;
    @Inject
    UserInfoRepo userInfoRepo;
    @Inject
    FeedbackRepo feedbackRepo;
    @Inject
    FilterRepo filterRepo;
    @Inject
    StoreRepo storeRepo;

    private SwipyRefreshLayout swipeContainer;
    private Button buttonFilter;
    private Button buttonCreate;
    private View emptyView;
    private View containerTop;
    private RecyclerView recyclerView;
    private View fragmentLayout;

    /**
     * Direction of the list request in flight. onLoadWorkOrderList reads it to decide the
     * reversal, which skip counter to advance and where the adapter puts the page.
     */
    private PagingDirection currentDirection = PagingDirection.IDLE;
    private WorkOrderListAdapter adapter;
    private LinearLayoutManagerWithSmoothScroller layoutManager;
    /**
     * True until the initial UP and DOWN pair has finished. While true, nextStep sets the divider
     * and scrolls instead of computeDividerPosition shifting it.
     */
    private boolean isFirstLoad = true;
    private List<WorkOrder> workOrderList;
    private String searchString = "";
    private int searchItemSelected;
    private Store currentStore;
    /**
     * Set to false when a page in that direction comes back empty. After that, swipes in that
     * direction only stop the spinner, until a filter change sets both back to true.
     */
    private boolean canLoadUp = true;
    private boolean canLoadDown = true;
    /**
     * Running totals of items received per direction, sent as the skip of the next page request.
     * After a first UP page of 20, the next top swipe asks to skip 20.
     */
    private int skipUp = 0;
    private int skipDown = 0;
    /**
     * The most recent page. It is kept as a field because nextStep may run later, after the review
     * reply, and still needs its size for the divider.
     */
    private List<WorkOrder> loadedWorkOrderList = new ArrayList<>();
    private ArrayList<Dashboard> dashboardList;
    private static final int REQUEST_CODE_CREATE_WO = 108;
    private UserInfo user;
    public static final String ONLY_COMPLETED_EXTRA_KEY = "ONLY_COMPLETED_EXTRA_KEY";
    private boolean isOnlyCompleted = false;
    /**
     * Hold the state of one pending click between workOrderClick and onGetWorkOrder. A second
     * click before the first finishes overwrites them.
     */
    private Feedback curFeedback = null;
    private boolean fromFeedback = false;

    public static WorkOrderListFragment newInstance(Bundle extras) {
        WorkOrderListFragment fragment = new WorkOrderListFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before userInfoRepo is read and before super.onCreate.
        SCApplication.component.inject(this);
        user = userInfoRepo.get();
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Drops any leftover sticky UpdateWorkOrderEvent so it is not delivered to this new
        // fragment.
        EventBus.getDefault().removeStickyEvent(UpdateWorkOrderEvent.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is cached. When the view is created again, the same layout is
        // returned and the setup and initial load do not run a second time.
        if (fragmentLayout == null) {
            fragmentLayout = inflater.inflate(R.layout.fragment_work_orders, container, false);

            initArguments();
            findViews(fragmentLayout);
            setListeners();
            initList();
            updateWoFilterButtonTitle();
            // When a ready list was passed in the arguments, that list is shown as is and no
            // paging load starts. getArguments() must be non-null here, which newInstance
            // guarantees.
            if (!(getArguments().containsKey("WORK_ORDER_LIST_EXT"))) {
                startLoadWorkOrders(PagingDirection.UP);
            }
        }
        return fragmentLayout;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    private void initArguments() {
        // getString returns null when the key is missing, which replaces the empty default. The
        // search type defaults to -1.
        searchString = getArguments().getString("REQUEST_SEARCH_EXT");
        searchItemSelected = getArguments().getInt("SEARCH_TYPE_NUMBER_EXT", -1);
        // A missing list becomes an empty one, so the adapter always gets a non-null list.
        workOrderList = getArguments().getParcelableArrayList("WORK_ORDER_LIST_EXT");
        if (workOrderList == null) {
            workOrderList = new ArrayList<>();
        }
    }

    private void initList() {
        // A missing flag counts as simple mode, which hides the top container with the filter and
        // create buttons.
        boolean isSimpleMode = getArguments().getBoolean("IS_SIMPLY_MODE_EXT", true);
        int storeId = getArguments().getInt("STORE_ID_EXT");
        isOnlyCompleted = getArguments().getBoolean(ONLY_COMPLETED_EXTRA_KEY, false);

        // getInt returns 0 for a missing key, so 0 means no store: requests go out with a null
        // store id, and the adapter is told currentStore is null.
        if (storeId != 0) {
            currentStore = storeRepo.getStoreById(storeId);
        }

        if (isSimpleMode) {
            containerTop.setVisibility(View.GONE);
        } else {
            containerTop.setVisibility(View.VISIBLE);
        }

        // The adapter wraps workOrderList itself. Plain clicks go to onWorkOrderClick, and
        // feedback clicks go to onFeedbackWorkOrderClick.
        adapter = new WorkOrderListAdapter(workOrderList, currentStore == null, this, this::onFeedbackWorkOrderClick);
        layoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.list_divider_thin));
        swipeContainer.setOnRefreshListener(this::onRefresh);
        // The empty view is hidden here only for a preloaded non-empty list. In the paging path,
        // startLoadWorkOrders hides it.
        if (!workOrderList.isEmpty()) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top swipe pages UP from skipUp and a bottom swipe pages DOWN from skipDown. The result
        // comes back through onLoadWorkOrderList.
        if (direction == SwipyRefreshLayoutDirection.TOP && canLoadUp) {
            currentDirection = PagingDirection.UP;
            workOrderRepo.loadWorkOrderList(currentStore != null ? currentStore.getId() : null, searchItemSelected, searchString, currentDirection, skipUp, isOnlyCompleted);
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM && canLoadDown) {
            currentDirection = PagingDirection.DOWN;
            workOrderRepo.loadWorkOrderList(currentStore != null ? currentStore.getId() : null, searchItemSelected, searchString, currentDirection, skipDown, isOnlyCompleted);
        } else {
            // A swipe toward a direction that is exhausted sends no request, so the spinner is
            // stopped here.
            swipeContainer.setRefreshing(false);
        }
    }

    @Subscribe(sticky = true)
    public void onPostFeedback(SCEPostFeedbackWorkorderEvent event) {
        // The sticky event is removed first so it is not delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(event);
        onPostFeedback(event.getData());
    }

    private void onPostFeedback(Feedback feedback) {
        // Only the first item with the matching id is updated and redrawn. Feedback for a work
        // order not in the list is ignored.
        WorkOrder order = Stream.of(adapter.getData()).filter(wo -> wo.getId() == feedback.getWorkOrderId()).findFirst().orElse(null);
        if (order != null) {
            order.setFeedback(feedback);
            int position = adapter.getPosition(order);
            adapter.notifyItemChanged(position);
        }
    }

    private void setListeners() {
        buttonCreate.setOnClickListener(this);
        buttonFilter.setOnClickListener(this);
    }

    private void findViews(View view) {
        swipeContainer = view.findViewById(R.id.swipeContainer);
        buttonFilter = view.findViewById(R.id.btnFilter);
        buttonCreate = view.findViewById(R.id.btn_create);
        containerTop = view.findViewById(R.id.container_top);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
    }

    private List<WorkOrder> getSortedWorkOrderList(List<WorkOrder> workOrderList, PagingDirection direction) {
        if (direction == PagingDirection.UP) {
            // Reverses the given list in place, which is the event's own list, and returns that
            // same object. DOWN pages keep their order.
            Collections.reverse(workOrderList);
        }
        return workOrderList;
    }

    private void startLoadWorkOrders(PagingDirection currentDirection) {
        emptyView.setVisibility(View.GONE);
        this.currentDirection = currentDirection;
        showProgress(R.string.Get_Workorders);
        // Always starts from skip 0. This is the first half of the UP then DOWN pair that
        // proceedFirstLoad completes.
        workOrderRepo.loadWorkOrderList(currentStore == null ? null : currentStore.getId(), searchItemSelected, searchString, this.currentDirection, 0, isOnlyCompleted);
    }

    private void clearData() {
        // canLoadUp and canLoadDown are not reset here. onApplyWorkOrderFilter resets them before
        // calling this.
        skipUp = 0;
        skipDown = 0;
        isFirstLoad = true;
        adapter.clear();
        // The divider is not reset here. nextStep sets it again when the new UP page arrives.
        startLoadWorkOrders(PagingDirection.UP);
    }

    private void proceedFirstLoad(PagingDirection direction) {
        if (isFirstLoad) {
            // After the initial UP page, the DOWN page is requested from skip 0. The DOWN reply
            // ends the first load through nextStep.
            if (direction == PagingDirection.UP) {
                currentDirection = PagingDirection.DOWN;
                workOrderRepo.loadWorkOrderList(currentStore == null ? null : currentStore.getId(), searchItemSelected, searchString, currentDirection, 0, isOnlyCompleted);

            } else {
                // End of a load: the progress and spinner are cleared, and the empty view shows
                // only if the adapter holds nothing.
                hideProgress();
                swipeContainer.setRefreshing(false);
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            hideProgress();
            swipeContainer.setRefreshing(false);
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void onLoadWorkOrderList(SCELoadWorkOrderListEvent event) {
        List<WorkOrder> workOrderList = event.getData();
        // loadedWorkOrderList and workOrderList are the same object after this, so either size can
        // be used for the skip counters.
        loadedWorkOrderList = getSortedWorkOrderList(workOrderList, currentDirection);
        if (currentDirection == PagingDirection.UP) {
            // An empty page turns its direction off. A non-empty one advances that direction's
            // skip by its size.
            if (loadedWorkOrderList.size() == 0) {
                canLoadUp = false;
            } else {
                skipUp += workOrderList.size();
            }
        } else if (currentDirection == PagingDirection.DOWN) {
            if (loadedWorkOrderList.size() == 0) {
                canLoadDown = false;
            } else {
                skipDown += workOrderList.size();
            }
        }

        if (loadedWorkOrderList.size() > 0) {
            // The page is handed to the adapter with its direction, so placement above or below
            // depends on currentDirection.
            adapter.addData(loadedWorkOrderList, currentDirection);
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            // During the first load the divider is placed by nextStep. Later UP pages shift it
            // through computeDividerPosition.
            if (!isFirstLoad) {
                computeDividerPosition(loadedWorkOrderList.size(), currentDirection);
            }
            if (user.getFeatures().isFeedbackAllow()) {
                // Collects the ids of the page's orders that ask for reviews. If there are any,
                // nextStep runs later from onLoadWorkOrderReviewList instead of here.
                List ids = Stream.of(loadedWorkOrderList).filter(WorkOrder::getAskForReviews).map(WorkOrder::getId).collect(Collectors.toCollection(ArrayList::new));
                if (ids.size() != 0) {
                    feedbackRepo.loadWorkOrderReviewList(ids, false);
                } else {
                    nextStep();
                }
            } else {
                nextStep();
            }
        } else if (isFirstLoad) {
            // An empty page during the first load still goes through nextStep. An empty initial UP
            // page sets the divider to 0 and still requests the DOWN page.
            nextStep();
        } else {
            // An empty page after the first load ends the refresh here, without nextStep.
            hideProgress();
            swipeContainer.setRefreshing(false);
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void onLoadWorkOrderReviewList(SCELoadWorkOrderReviewListEvent event) {
        List<Review> list = event.getData();
        ReviewFeedbackMapper mapper = new ReviewFeedbackMapper();
        // Each review is matched against every item whose id equals the review's tracking number,
        // and each match gets the mapped feedback.
        Stream.of(list).forEach(review -> Stream.of(adapter.getData()).filter(wo -> wo.getId() == review.getTrackingNumber()).forEach(wo -> wo.setFeedback(mapper.map(review))));
        if (list.size() != 0) {
            // The whole list is redrawn because matches can be anywhere in the adapter.
            adapter.notifyDataSetChanged();
        }
        // Always resumes the load chain, even when the review list is empty.
        nextStep();
    }

    private void nextStep() {
        if (isFirstLoad && currentDirection == PagingDirection.UP) {
            // After the initial UP page, the divider sits right after that page. For an UP page of
            // 20 it is 20, and for an empty page it is 0.
            adapter.setDividerPosition(loadedWorkOrderList.size());
        } else if (isFirstLoad && currentDirection == PagingDirection.DOWN) {
            // After the initial DOWN page, the list scrolls only if it holds items past the
            // divider.
            if (adapter.getItemCount() != 0 && adapter.getItemCount() > adapter.getDividerPosition()) {
                // The target is two rows above the divider so a little of the UP page stays
                // visible. A divider of 20 scrolls to 18, and a divider from 0 to 2 scrolls to
                // itself so the target never goes below zero.
                if (adapter.getDividerPosition() <= 2 && adapter.getDividerPosition() > -1) {
                    layoutManager.smoothScrollToPosition(recyclerView, null, adapter.getDividerPosition());
                } else {
                    layoutManager.smoothScrollToPosition(recyclerView, null, adapter.getDividerPosition() - 2);
                }
            }
            // The first load ends only after the DOWN half. From here on, UP pages move the
            // divider.
            isFirstLoad = false;
        }
        // During the first UP half this requests the DOWN page. Otherwise it clears the progress
        // and spinner.
        proceedFirstLoad(currentDirection);
    }

    private void computeDividerPosition(int loadedWoCount, PagingDirection dir) {
        int curDevPosition = adapter.getDividerPosition();
        // An UP page is inserted above the divider and pushes it down; a DOWN page is appended
        // below it and leaves it in place. For a divider at 5 and an UP page of 20, it becomes 25.
        int newDevPosition = dir == PagingDirection.UP ? curDevPosition + loadedWoCount : curDevPosition;
        adapter.setDividerPosition(newDevPosition);
    }

    private void showErrorDialog() {
        SpannableStringBuilder builder = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(R.string.Note) + "</font>");
        new AlertDialog.Builder(getActivity(), R.style.SC_AlertDialog)
                .setTitle(builder)
                .setMessage(R.string.provider_sub_without_access)
                .setPositiveButton(R.string.OK, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Subscribe(sticky = true)
    public void onApplyWorkOrderFilter(ApplyWorkOrderFilterEvent event) {
        // Both directions are opened again before the reload, because an earlier empty page may
        // have closed them.
        canLoadUp = true;
        canLoadDown = true;
        // The sticky event is removed so that registering again does not reapply the filter and
        // reload.
        EventBus.getDefault().removeStickyEvent(event);
        updateWoFilterButtonTitle();
        clearData();
    }

    private void updateWoFilterButtonTitle() {
        WorkOrderFilter filter = filterRepo.getWorkOrderFilterDefault(user.getId());
        // Applied-filter state comes from the current user's default work order filter. With no
        // filter stored, the plain title is shown.
        if (filter != null && filter.isApplied()) {
            buttonFilter.setText(R.string.FILTER_APPLIED);
        } else {
            buttonFilter.setText(R.string.FILTER_WOs);
        }
    }

    private void startCreateWorkOrderActivity() {
        if (user.getApplicationAccess().isEnableCreateWorkOrder()) {
            // The flag is cleared on both paths before any screen opens.
            SCApplication.isSiteAuditFlow = false;
            if (currentStore != null) {
                Intent intent = new Intent(getActivity(), CreatorWorkOrderActivity.class);
                intent.putExtra("TYPE_PAGE_CREATE_WO_EXT", "SELECTOR_PROBLEM_FIELDS_FRAGMENT_KEY");
                intent.putExtra("STORE_ID_EXT", currentStore.getId());
                startActivityForResult(intent, REQUEST_CODE_CREATE_WO);
            } else {
                // Without a store, the store list opens instead. onSelectStore handles
                // SCESelectStoreEvent by opening the creator for the chosen store.
                Intent intent = new Intent(getActivity(), StoreListActivity.class);
                getActivity().startActivity(intent);
            }
        } else {
            showErrorDialog();
        }
    }

    @Subscribe(sticky = true)
    public void onSelectStore(SCESelectStoreEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        Intent intent = new Intent(getActivity(), CreatorWorkOrderActivity.class);
        intent.putExtra("TYPE_PAGE_CREATE_WO_EXT", "SELECTOR_PROBLEM_FIELDS_FRAGMENT_KEY");
        intent.putParcelableArrayListExtra("DASHBOARD_LIST_EXT", dashboardList);
        intent.putExtra("STORE_ID_EXT", event.getData().getId());
        startActivityForResult(intent, REQUEST_CODE_CREATE_WO);
    }

    @Override
    public void onClick(View v) {
        // Views with other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.btnFilter:
                getActivity().startActivity(new Intent(getActivity(), WorkOrderFilterActivity.class));
                break;
            case R.id.btn_create:
                startCreateWorkOrderActivity();
                break;
        }
    }

    private void onFeedbackWorkOrderClick(WorkOrder workOrder) {
        // The flag set here is passed on to the details screen as FROM_FEEDBACK_EXT.
        fromFeedback = true;
        workOrderClick(workOrder);
    }

    @Override
    public void onWorkOrderClick(WorkOrder workOrder) {
        fromFeedback = false;
        workOrderClick(workOrder);
    }

    private void workOrderClick(WorkOrder workOrder) {
        showProgress(R.string.Get_Workorder);
        curFeedback = workOrder.getFeedback();
        // An item without feedback first has its review fetched, and onLoadWorkOrderReview
        // continues from there. An item that already has feedback goes straight to loading the
        // full work order.
        if (curFeedback == null) {
            feedbackRepo.loadWorkOrderReviewById(workOrder.getId(), false);
        } else {
            workOrderRepo.loadWorkOrderById(workOrder.getId(), this::onGetWorkOrder);
        }
    }

    @Subscribe
    public void onLoadWorkOrderReview(SCELoadWorkOrderReviewEvent event) {
        if (event.getData() != null) {
            // A null review leaves curFeedback as the item's own value, which is null on this
            // path.
            curFeedback = new ReviewFeedbackMapper().map(event.getData());
        }
        // The full work order is loaded whether or not a review was found. onGetWorkOrder receives
        // it.
        workOrderRepo.loadWorkOrderById(event.getWorkOrderId(), this::onGetWorkOrder);
    }

    public Unit onGetWorkOrder(WorkOrder workOrder) {
        hideProgress();
        // Replaces the fetched order's feedback with the one gathered during the click. This can
        // be null.
        workOrder.setFeedback(curFeedback);
        final Intent intent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
        intent.putExtra("WO_EXT", workOrder);
        intent.putExtra("STORE_ID_EXT", currentStore == null ? 0 : currentStore.getId());
        intent.putExtra("FROM_FEEDBACK_EXT", fromFeedback);
        // The activity starts the screen, so the result for request code 200 goes to the activity
        // and not to this fragment.
        getActivity().startActivityForResult(intent, 200);
        // Returns Unit because the method is passed as a function callback to loadWorkOrderById.
        return Unit.INSTANCE;
    }

    @Subscribe
    public void onNotFoundWorkOrder(SCEWorkOrderNotFoundEvent event) {
        hideProgress();
        // Hides the progress shown by workOrderClick, which would otherwise stay on screen.
        showErrorMessage(getResources().getString(R.string.Nothing_found_on_server_for_your_input));
    }

    @Subscribe(sticky = true)
    public void onUpdatedWorkOrder(UpdateWorkOrderEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        WorkOrder workOrder = event.getData();
        // contains and indexOf match by WorkOrder.equals. An updated order that is not in the list
        // is ignored.
        if (adapter.getData().contains(workOrder)) {
            int index = adapter.getData().indexOf(workOrder);
            adapter.replace(index, workOrder);
        }
    }
}
