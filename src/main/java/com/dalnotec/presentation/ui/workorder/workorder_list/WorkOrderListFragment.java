/*
 * Shows a paged list of work orders for an optional store location and opens work order creation,
 * filters and details from it. onCreate builds the view model from the location argument.
 * onCreateView resets paging state and reads the arguments. The location observer then builds the
 * adapter, and the view model's StartLoadWorkOrders event begins the first load. Repository
 * results come back through the @Subscribe handlers. Because a list result carries no direction,
 * the shared fields currentDirection, the page counters, canLoadUp/canLoadDown, isFirstLoad and
 * loadedWorkOrderList tell the handlers how to treat it. The first load fetches page 1 upward,
 * then page 1 downward, places a divider between the two pages and scrolls near it. Later top or
 * bottom swipes fetch further pages.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dalnotec.R;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.analyticssdk.model.AnalyticsType;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.events.ApplyWorkOrderFilterEvent;
import com.dalnotec.application.utils.LinearLayoutManagerWithSmoothScroller;
import com.dalnotec.application.utils.SimpleDividerItemDecoration;
import com.dalnotec.archkit.viewstate.ViewStateExtKt;
import com.dalnotec.commonfeatures.progress.ProgressDelegate;
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl;
import com.dalnotec.features.assetfirst.common.LocationExtKt;
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.adapters.workorders.WorkOrderListAdapter;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.WorkOrderCreatedConfirmDialog;
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams;
import com.dalnotec.presentation.ui.workorder.workorder_visit.WorkOrderListViewModel;
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage;
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams;
import com.dalnotec.scsdk.application.events.SCELoadWorkOrderListEvent;
import com.dalnotec.scsdk.application.events.SCELoadWorkOrderReviewEvent;
import com.dalnotec.scsdk.application.events.SCELoadWorkOrderReviewListEvent;
import com.dalnotec.scsdk.application.events.SCEPostFeedbackWorkorderEvent;
import com.dalnotec.scsdk.application.events.SCEWorkOrderNotFoundEvent;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;
import com.dalnotec.scsdk.domain.interactor.WorkOrderListInteractor;
import com.dalnotec.scsdk.domain.models.Dashboard;
import com.dalnotec.scsdk.domain.models.PagingDirection;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams;
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams;
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen;
import com.dalnotec.scsdk.domain.models.feedback.Feedback;
import com.dalnotec.scsdk.domain.models.feedback.Review;
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter;
import com.dalnotec.scsdk.domain.models.validationrules.ValidationRules;
import com.dalnotec.scsdk.domain.models.validationrules.ValidationType;
import com.dalnotec.scsdk.tools.events.UpdateWorkOrderEvent;
import com.dalnotec.shared.util.JavaUtils;
import com.dalnotec.tools.analytics.event.FeatureEvents;
import com.dalnotec.tools.analytics.eventnames.EAnalyticsCustomAttrs;
import com.dalnotec.tools.analytics.eventnames.FeatureEventName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkOrderListFragment extends SCUIBaseFragment implements View.OnClickListener,
        WorkOrderListAdapter.OnWorkOrderClickListener,
        WorkOrderCreatedConfirmDialog.WorkOrderDetailListener {

    private static final String SCREEN_NAME = "WorkOrderList Screen";

    /**
     * Bundle key for a boolean argument that initList reads into isOnlyCompleted, defaulting to
     * false when absent.
     */
    public static final String ONLY_COMPLETED_EXTRA_KEY = "ONLY_COMPLETED_EXTRA_KEY";
    public static final String FULLSCREEN_MODE_EXT = "FULLSCREEN_MODE_EXT";
    /**
     * Request key handed to goToLocations when the store picker is opened; the picked store comes
     * back through activityStoreChoiceResult.
     */
    private static final String LOCATION_REQUEST_KEY = "WorkOrderListFragment.LOCATION_REQUEST_KEY";


    @Inject
    FilterRepo filterRepo;
    @Inject
    WorkOrderRepo workOrderRepo;
    @Inject
    UserInfoRepo userInfoRepo;
    @Inject
    FeedbackRepo feedbackRepo;
    @Inject
    ReviewFeedbackMapper reviewFeedbackMapper;
    @Inject
    SCAnalytics sCAnalytics;

    @Inject
    AppFlowCoordinator flowCoordinator;

    /**
     * Created in onCreate by a factory that receives the optional location id; supplies the
     * current location, validation rules, one-shot effects and UI events observed in onCreateView.
     */
    private WorkOrderListViewModel viewModel;

    @Inject
    WorkOrderListViewModelFactory.Factory viewModelFactory;
    private static final int REQUEST_CODE_CHOICE_STORE = 109;

    /**
     * Sentinel for a missing LOCATION_ID_EXT argument; onCreate maps it to a null location, so an
     * id of -1 can never reach the view model.
     */
    private static final int DEFAULT_LOCATION_ID = -1;

    /**
     * Page number the first load always requests in both directions; clearData resets both page
     * counters to it.
     */
    private static final int FIRST_WO_LOAD_PAGE = 1;
    private SwipyRefreshLayout swipeContainer;
    private Button buttonFilter;
    private Button buttonCreate;
    private View containerTop;
    private RecyclerView recyclerView;
    private View emptyView;

    private int searchItemSelected;
    private LinearLayoutManagerWithSmoothScroller layoutManager;
    /**
     * Direction of the list request in flight. onLoadWorkOrderList uses it to decide the page
     * order and which counter or flag to update, so it must be set before each loadWorkOrderList
     * call.
     */
    private PagingDirection currentDirection = PagingDirection.IDLE;
    private WorkOrderListAdapter adapter;
    /**
     * Initial adapter data: the preloaded list from WORK_ORDER_LIST_EXT, or a new empty list.
     */
    private List<WorkOrder> workOrderList;
    /**
     * Replaced in initArguments by REQUEST_SEARCH_EXT, so it becomes null when that key is absent.
     */
    private String searchString = "";
    /**
     * Next page for a swipe from the top or bottom; each counter grows only when a page in its
     * direction returned at least one item.
     */
    private int pageWhenScrollUp = 1;
    private int pageWhenScrollDown = 1;

    /**
     * True from clearData until the first DOWN page has gone through nextStep. While it is true, a
     * new UP page sets the divider from its own size instead of shifting it.
     */
    private boolean isFirstLoad = true;

    private boolean isOnlyCompleted = false;

    /**
     * Set to false when a page in that direction comes back empty, after which onRefresh ignores
     * swipes that way; only the filter handler sets them back to true.
     */
    private boolean canLoadUp = true;
    private boolean canLoadDown = true;

    /**
     * Last page received, deduplicated and in display order; nextStep reads its size to place the
     * divider.
     */
    private List<WorkOrder> loadedWorkOrderList = new ArrayList<>();
    private MaterialToolbar toolbar;

    public static WorkOrderListFragment newInstance(final Bundle args) {
        WorkOrderListFragment fragment = new WorkOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One progress dialog shared by list loads and work order opening; every load path ends with
     * stopProgress.
     */
    private final ProgressDelegate progressDelegate =new ProgressDelegateImpl();



    /**
     * Feedback carried from a click to onGetWorkOrder, together with whether the click came from
     * the feedback control.
     */
    private Feedback curFeedback = null;
    private boolean fromFeedback = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run first, because viewModelFactory is used just below.
        SCApplication.component.inject(this);

        Integer locationId = null;
        if (getArguments() != null) {
            int locationIdArg = getArguments().getInt("LOCATION_ID_EXT", DEFAULT_LOCATION_ID);
            // Example: no argument gives -1, which becomes null; an argument of 42 stays 42.
            locationId = locationIdArg == DEFAULT_LOCATION_ID ? null : locationIdArg;
        }

        // ViewModelProvider returns an existing instance from this fragment's store if there is
        // one, so the location passed to the factory only counts the first time.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory.create(locationId)).get(WorkOrderListViewModel.class);


        super.onCreate(savedInstanceState);
        // Drops any UpdateWorkOrderEvent left sticky before this fragment was created, so the
        // sticky onUpdatedWorkOrder handler does not apply a stale update.
        EventBus.getDefault().removeStickyEvent(UpdateWorkOrderEvent.class);



    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. A cancelled picker or a null location id leaves the current store
     * unchanged.
     */
    ActivityResultLauncher<Intent> activityStoreChoiceResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        Integer locationId = StoreLocationsFlowFragment.Companion.getLocationResult(result);

                        if(locationId != null){
                            viewModel.onStoreSelected(locationId);
                        }

                    }
                }
            });


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_work_orders, container, false);

        // Passes false because no adapter exists yet; this only resets the page counters and
        // isFirstLoad.
        clearData(false);

        // Must run before the location observer fires, because initList hands workOrderList to the
        // new adapter.
        initArguments();

        findViews(v);

        setListeners();

        initToolbar();
        // The location callback creates the adapter, which the validation rule observer and the
        // load handlers then use.
        observeLocation();

        observeValidationRules();

        updateWoFilterButtonTitle();

        viewModel.initLoadData();

        observeEffect();

        // Events are handled only while the view is at least RESUMED.
        ViewStateExtKt.collectEvent(viewModel, getViewLifecycleOwner(), Lifecycle.State.RESUMED, event -> {

            if (event instanceof WorkOrderListViewModel.WOEvent.ShowError) {
                showErrorMessage(((WorkOrderListViewModel.WOEvent.ShowError) event).getMessage());

            } else if (event instanceof WorkOrderListViewModel.WOEvent.StartLoadWorkOrders) {

                // When a preloaded list was passed in, it is shown as given and no repository load
                // is started.
                if (!getArguments().containsKey("WORK_ORDER_LIST_EXT")) {
                    startLoadWorkOrders(PagingDirection.UP);
                }

            } else if(event instanceof WorkOrderListViewModel.WOEvent.ShowProgress){
                String message = ((WorkOrderListViewModel.WOEvent.ShowProgress) event).getMessage();
                progressDelegate.startProgress(getActivity().getSupportFragmentManager(), message, true);

            }else if(event instanceof WorkOrderListViewModel.WOEvent.HideProgress){
                progressDelegate.stopProgress();
            }

            return Unit.INSTANCE;
        });

        // Logs the list page view to Firebase Analytics with FROM set to the home value.
        Map<String, String> params = new HashMap<>();
        params.put(EAnalyticsCustomAttrs.FROM.getValue(), EAnalyticsCustomAttrs.FROM_HOME.getValue());
        sCAnalytics.logEvent(new FeatureEvents.LogWOListPage(EAnalyticsCustomAttrs.FROM_HOME.getValue(), FeatureEventName.WO_LIST_PAGE.getEventName(), Collections.singletonList(AnalyticsType.FIREBASE_ANALYTICS), params));

        return v;
    }



    private void initToolbar() {
        // The toolbar is changed only when IS_SHOW_TOOLBAR_EXT is true; its back arrow goes back
        // through the flow coordinator.
        boolean isShowToolbar = getArguments().getBoolean("IS_SHOW_TOOLBAR_EXT", false);

        if (isShowToolbar) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(com.dalnotec.localization.R.string.WORK_ORDERS);
            toolbar.setNavigationOnClickListener(v -> {
                flowCoordinator.back();
            });

        }
    }

    private void observeEffect() {
        viewModel.getEffect().observe(getViewLifecycleOwner(), effect -> {
            // getContentIfNotHandled yields null once an effect has been consumed, so each effect
            // is acted on once even if the observer is attached again.
            WorkOrderListInteractor.WorkOrderListEffect wOEffect = effect.getContentIfNotHandled();

            if (wOEffect != null) {
                if (wOEffect instanceof WorkOrderListInteractor.WorkOrderListEffect.StandardCreateWorkOrder) {

                    SCApplication.isSiteAuditFlow = false;
                    LocationsPage.Location location = ((WorkOrderListInteractor.WorkOrderListEffect.StandardCreateWorkOrder) wOEffect).getLocation();
                    startCreateWorkOrderFlow(location);


                } else if (wOEffect instanceof WorkOrderListInteractor.WorkOrderListEffect.AssetFirstCreateWorkOrder) {
                    SCApplication.isSiteAuditFlow = false;
                    LocationsPage.Location location = ((WorkOrderListInteractor.WorkOrderListEffect.AssetFirstCreateWorkOrder) wOEffect).getLocation();

                    // Builds asset-first parameters from the chosen location's id, subscriber id
                    // and store name, with null as the first argument.
                    AssetFirstParams params = new AssetFirstParams(null , location.getId(), location.getSubscriberId(), LocationExtKt.getStoreName(location) );
                    flowCoordinator.goToAssetFirstActivityScreen(params);

                } else if (wOEffect instanceof WorkOrderListInteractor.WorkOrderListEffect.ChoiceStore) {
                    WorkOrderListInteractor.WorkOrderListEffect.ChoiceStore choice = (WorkOrderListInteractor.WorkOrderListEffect.ChoiceStore) wOEffect;


                    // Opens the store picker; its result is delivered to
                    // activityStoreChoiceResult, which forwards the id to
                    // viewModel.onStoreSelected.
                    flowCoordinator.goToLocations(requireContext(),
                            LOCATION_REQUEST_KEY,
                            choice.getLabel(),
                            choice.getSubLabel(),
                            choice.getUiType(),
                            choice.getScreenTitle(),
                            choice.isShowExitMessage(),
                            activityStoreChoiceResult);

                } else if (wOEffect instanceof WorkOrderListInteractor.WorkOrderListEffect.ShowAccessWarning) {
                    showErrorDialog();
                } else if (wOEffect instanceof WorkOrderListInteractor.WorkOrderListEffect.ShowCreatedWorkOrder) {
                    WorkOrder order = ((WorkOrderListInteractor.WorkOrderListEffect.ShowCreatedWorkOrder) wOEffect).getWorkOrder();

                    // The dialog is a child fragment, and this fragment is its
                    // WorkOrderDetailListener, so choosing details calls onWorkOrderDetail.
                    WorkOrderCreatedConfirmDialog confirmDialog = WorkOrderCreatedConfirmDialog.Companion.newInstance(order);

                    confirmDialog.show(getChildFragmentManager(), null);
                }
            }

        });
    }

    private void startCreateWorkOrderFlow(LocationsPage.Location location) {

        // Starts creation at the issue selector for the given store with an empty dashboard list.
        ArrayList<Dashboard> data = new ArrayList<Dashboard>();
        CreateWorkOrderParams params = new CreateWorkOrderParams(CreateWorkOrderTypeScreen.IssueSelectorType, location.getId(), location.getSubscriberId(), data);

        flowCoordinator.goToCreateWorkOrderActivityScreen(params);
    }

    private void observeLocation() {
        viewModel.getCurrentLocation().observe(getViewLifecycleOwner(), location -> {
            // Each location emission rebuilds the adapter and layout manager from workOrderList; a
            // null location is passed to the adapter as a true flag.
            initList(location);
        });
    }

    private void observeValidationRules() {

        viewModel.getValidationRules().observe(getViewLifecycleOwner(), rulesEvent -> {

            ValidationRules validationRules = rulesEvent.getContentIfNotHandled();

            if (validationRules != null) {

                // Validation is on for every validation type except NO_VALIDATION.
                boolean enable = validationRules.getValidationType() != ValidationType.NO_VALIDATION;

                adapter.setValidationEnabled(enable);
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull final Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onWorkOrderDetail(WorkOrder workOrder) {
        // Builds details parameters from the work order alone, without the location or feedback
        // that onGetWorkOrder adds.
        flowCoordinator.goToWorkOrderDetails(WorkOrderDetailsParams.Companion.getParams(workOrder));
    }

    private void initArguments() {
        searchString = getArguments().getString("REQUEST_SEARCH_EXT");
        searchItemSelected = getArguments().getInt("SEARCH_TYPE_NUMBER_EXT", -1);

        // A parcelable list under WORK_ORDER_LIST_EXT makes the fragment show that list;
        // onCreateView then skips the first repository load.
        workOrderList = getArguments().getParcelableArrayList("WORK_ORDER_LIST_EXT");

        if (workOrderList == null) {
            workOrderList = new ArrayList<>();
        }
    }

    private void initList(LocationsPage.Location location) {
        // Simple mode defaults to true and hides the top container; only an explicit false shows
        // it.
        boolean simplyMode = getArguments().getBoolean("IS_SIMPLY_MODE_EXT", true);

        isOnlyCompleted = getArguments().getBoolean(ONLY_COMPLETED_EXTRA_KEY, false);

        if (simplyMode) {
            containerTop.setVisibility(View.GONE);
        } else {
            containerTop.setVisibility(View.VISIBLE);
        }

        boolean isParsecEnabled = userInfoRepo.isFeatureParsecEnabled();
        boolean isFeedbackViewGranted = userInfoRepo.isPermissionGranted(UserPermissionParams.FEEDBACK_VIEW);

        adapter = new WorkOrderListAdapter(workOrderList, location == null, this, this::onFeedbackWorkOrderClick,
                isFeedbackViewGranted, isParsecEnabled);

        layoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // initList runs again whenever the location changes, and this check keeps the divider
        // decoration from being added twice to the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), com.dalnotec.brandbook.R.drawable.list_divider_thin));
        }

        swipeContainer.setOnRefreshListener(this::onRefresh);

        // Only a non-empty preloaded list hides the empty view here; otherwise it keeps its state
        // until a load finishes.
        if (!workOrderList.isEmpty()) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * A top swipe requests the next UP page and a bottom swipe the next DOWN page, with a null
     * location id when no store is set. If that direction is exhausted, the spinner stops at once
     * and no request is made.
     */
    private void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP && canLoadUp) {
            currentDirection = PagingDirection.UP;
            LocationsPage.Location loc =  viewModel.getCurrentLocation().getValue();
            workOrderRepo.loadWorkOrderList(loc != null ? loc.getId() : null, currentDirection, pageWhenScrollUp);

        } else if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.BOTTOM && canLoadDown) {
            currentDirection = PagingDirection.DOWN;
            LocationsPage.Location loc =  viewModel.getCurrentLocation().getValue();
            workOrderRepo.loadWorkOrderList(loc != null  ? loc.getId() : null, currentDirection, pageWhenScrollDown);
        } else {
            swipeContainer.setRefreshing(false);
        }
    }


    @Subscribe(sticky = true)
    public void onPostFeedback(SCEPostFeedbackWorkorderEvent event) {
        // The sticky event is removed so the same feedback is applied once.
        EventBus.getDefault().removeStickyEvent(event);
        onPostFeedback(event.getData());
    }

    private void onPostFeedback(Feedback feedback) {
        // Finds the row by work order id; feedback for an order not in the list is ignored.
        WorkOrder order = JavaUtils.getWorkOrderFrom(adapter.getData(), feedback.getWorkOrderId());

        if (order != null) {
            order.setFeedback(feedback);
            int index = adapter.getPosition(order);
            adapter.notifyItemChanged(index);
        }
    }

    private void setListeners() {
        buttonCreate.setOnClickListener(this);
        buttonFilter.setOnClickListener(this);
    }

    private void findViews(View v) {
        swipeContainer = v.findViewById(R.id.laySwipe);
        buttonFilter = v.findViewById(R.id.btnFilter);
        buttonCreate = v.findViewById(R.id.btn_create);
        containerTop = v.findViewById(R.id.container_top);
        recyclerView = v.findViewById(R.id.recycler_view);
        emptyView = v.findViewById(R.id.emptyView);
        toolbar = v.findViewById(R.id.toolbar);
    }

    /**
     * Reverses UP pages in place and leaves DOWN pages as they are; for example, UP [a, b, c]
     * becomes [c, b, a]. The list passed in is mutated, which here is always the new list from
     * distinctById.
     */
    private List<WorkOrder> getSortedWorkOrderList(List<WorkOrder> list, PagingDirection direction) {
        if (direction == PagingDirection.UP) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Always requests FIRST_WO_LOAD_PAGE, whatever the page counters hold. The result arrives in
     * onLoadWorkOrderList, where proceedFirstLoad follows it with the DOWN page.
     */
    private void startLoadWorkOrders(PagingDirection direction) {
        emptyView.setVisibility(View.GONE);


        currentDirection = direction;
        progressDelegate.startProgress(getActivity().getSupportFragmentManager(), getString(com.dalnotec.localization.R.string.Get_Workorders), true);

        LocationsPage.Location loc = viewModel.getCurrentLocation().getValue();
        workOrderRepo.loadWorkOrderList(loc == null ? null : loc.getId(), currentDirection, FIRST_WO_LOAD_PAGE);
    }

    /**
     * The restart path empties the adapter and begins a new first load. It does not reset
     * canLoadUp or canLoadDown; the filter handler sets those before calling this.
     */
    private void clearData(boolean isRestartLoad) {
        pageWhenScrollUp = FIRST_WO_LOAD_PAGE;
        pageWhenScrollDown = FIRST_WO_LOAD_PAGE;
        isFirstLoad = true;

        if (isRestartLoad) {
            adapter.clear();
            startLoadWorkOrders(PagingDirection.UP);
        }
    }

    /**
     * During the first load, finishing the UP page chains the DOWN page 1 request while progress
     * stays up. Any other case ends the progress dialog and the refresh spinner, and shows the
     * empty view when the adapter has no rows.
     */
    private void proceedFirstLoad(PagingDirection direction) {
        if (isFirstLoad) {
            // The first load fetches the upward page, then the downward one
            if (direction == PagingDirection.UP) {
                currentDirection = PagingDirection.DOWN;
                LocationsPage.Location loc = viewModel.getCurrentLocation().getValue();

                workOrderRepo.loadWorkOrderList(loc == null ? null : loc.getId(), currentDirection, FIRST_WO_LOAD_PAGE);

            } else {
                progressDelegate.stopProgress();
                swipeContainer.setRefreshing(false);
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            progressDelegate.stopProgress();
            swipeContainer.setRefreshing(false);
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void onLoadWorkOrderList(SCELoadWorkOrderListEvent event) {
        // Duplicate ids within the page are removed first, then UP pages are reversed so they can
        // be put ahead of the existing rows.
        loadedWorkOrderList = getSortedWorkOrderList(distinctById(event.getData()), currentDirection);

        if (currentDirection == PagingDirection.UP) {
            // Example: an UP result of 20 items moves pageWhenScrollUp from 1 to 2; an empty one
            // blocks further top swipes.
            if (loadedWorkOrderList.size() == 0) {
                canLoadUp = false;
            } else {
                pageWhenScrollUp++;
            }
        } else if (currentDirection == PagingDirection.DOWN) {
            if (loadedWorkOrderList.size() == 0) {
                canLoadDown = false;
            } else {
                pageWhenScrollDown++;
            }
        }

        if (loadedWorkOrderList.size() > 0) {
            // During the first load, this requests reviews for rows already in the adapter before
            // the new page is added; on the DOWN step those are the UP page rows.
            if(adapter.getItemCount() != 0 && isFirstLoad){
                loadReview(JavaUtils.getWorkOrderReviewIds(adapter.getData()));
            }
            adapter.addData(loadedWorkOrderList, currentDirection);
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

            // After the first load, each new page shifts the divider and has its own reviews
            // requested.
            if (!isFirstLoad) {
                computeDividerPosition(loadedWorkOrderList.size(), currentDirection);
                loadReview(JavaUtils.getWorkOrderReviewIds(loadedWorkOrderList));
            }

            nextStep();

        } else {
            // During the first load an empty page still goes through nextStep, so an empty UP page
            // sets the divider to 0 and still leads to the DOWN request.
            if (isFirstLoad) {
                nextStep();
            } else {
                progressDelegate.stopProgress();
                swipeContainer.setRefreshing(false);
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Reviews are requested only with the FEEDBACK_VIEW permission and a non-empty id list;
     * results arrive in onLoadWorkOrderReviewList.
     */
    private void loadReview(List<Integer> ids) {
        if (userInfoRepo.isPermissionGranted(UserPermissionParams.FEEDBACK_VIEW) && ids.size() != 0) {
            feedbackRepo.loadWorkOrderReviewList(ids, false);
        }
    }

    @Subscribe
    public void onLoadWorkOrderReviewList(SCELoadWorkOrderReviewListEvent event) {
        List<Review> list = event.getData();
        // Merges the reviews into the adapter's work orders through the mapper; the whole list is
        // replaced and redrawn only when at least one review came back.
        List<WorkOrder> workOrderList = JavaUtils.getWosWithFeedback(list, adapter.getData(), reviewFeedbackMapper);

        if (list.size() != 0) {
            adapter.setDataList(workOrderList);
            adapter.notifyDataSetChanged();
        }

        // nextStep also runs after reviews arrive. Once isFirstLoad is false, this repeat call
        // only stops progress and the spinner again.
        nextStep();
    }

    /**
     * Keeps the first work order for each id and preserves order, for example ids [3, 5, 3] give
     * [3, 5]. Duplicates are checked only within this page, not against rows already shown.
     */
    private List<WorkOrder> distinctById(List<WorkOrder> list) {
        Set<Integer> ids = new HashSet<>();
        List<WorkOrder> result = new ArrayList<>();

        for (WorkOrder order : list) {
            if (ids.add(order.getId())) {
                result.add(order);
            }
        }
        return result;
    }

    private void nextStep() {
        // After the first UP page the divider sits right after it; for example, an UP page of 4
        // puts the divider at index 4.
        if (isFirstLoad && currentDirection == PagingDirection.UP) {
            adapter.setDividerPosition(loadedWorkOrderList.size());
        } else if (isFirstLoad && currentDirection == PagingDirection.DOWN) {

            // Scrolls only when rows exist past the divider, and aims two rows above it so earlier
            // items stay in view. For example, divider 7 scrolls to 5, while divider 2 scrolls to
            // 2 because 0 would be the only lower target.
            if (adapter.getItemCount() != 0 && adapter.getItemCount() > adapter.getDividerPosition()) {
                if (adapter.getDividerPosition() <= 2 && adapter.getDividerPosition() > -1) {
                    layoutManager.smoothScrollToPosition(recyclerView, null, adapter.getDividerPosition());
                } else {
                    layoutManager.smoothScrollToPosition(recyclerView, null, adapter.getDividerPosition() - 2);
                }
            }

            // Clearing the flag here lets the proceedFirstLoad call below end the progress dialog
            // instead of chaining another request.
            isFirstLoad = false;
        }
        proceedFirstLoad(currentDirection);
    }

    /**
     * UP pages are added ahead of the divider, so they push it down by the page size. DOWN pages
     * are added after it and leave it where it is. For example, divider 5 with an UP page of 3
     * gives 8, and with a DOWN page of 3 stays 5.
     */
    private void computeDividerPosition(int size, PagingDirection direction) {
        int curDividerPosition = adapter.getDividerPosition();
        int dividerPosition = direction == PagingDirection.UP ? curDividerPosition + size : curDividerPosition;

        adapter.setDividerPosition(dividerPosition);
    }

    private void showErrorDialog() {
        // The "Note" title is styled through HtmlUtils with an inline HTML font colour.
        SpannableStringBuilder note = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(com.dalnotec.localization.R.string.Note) + "</font>");
        new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(note)
                .setMessage(com.dalnotec.localization.R.string.provider_sub_without_access)
                .setPositiveButton(com.dalnotec.localization.R.string.OK, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Subscribe(sticky = true)
    public void onApplyWorkOrderFilter(ApplyWorkOrderFilterEvent event) {
        // Handling is deferred to the next ON_RESUME by a one-shot observer that removes itself.
        // Each received event adds its own observer.
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void updateWo() {
                getLifecycle().removeObserver(this);
                canLoadUp = true;
                canLoadDown = true;
                // Removing the sticky event keeps it from being delivered again when the handler
                // next subscribes.
                EventBus.getDefault().removeStickyEvent(event);
                updateWoFilterButtonTitle();
                clearData(true);
            }
        });
    }

    private void updateWoFilterButtonTitle() {
        // The label reflects the current user's default filter; a null filter counts as not
        // applied.
        WorkOrderFilter defaultWorkOrderFilter = filterRepo.getWorkOrderFilterDefault(userInfoRepo.getUserId());

        if (defaultWorkOrderFilter != null && defaultWorkOrderFilter.isApplied()) {
            buttonFilter.setText(com.dalnotec.localization.R.string.FILTER_APPLIED);
        } else {
            buttonFilter.setText(com.dalnotec.localization.R.string.FILTER_WOs);
        }
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();

        // Create asks the view model, which answers with one of the effects handled in
        // observeEffect.
        if (id == R.id.btn_create) {
            viewModel.onCreateClick();

        } else if (id == R.id.btnFilter) {
            flowCoordinator.goToWorkOrderFilters(true);
        }
    }

    private void onFeedbackWorkOrderClick(WorkOrder order) {
        // The flag is set before the shared path and read later in onGetWorkOrder for the details
        // parameters.
        fromFeedback = true;
        workOrderClick(order);
    }

    @Override
    public void onWorkOrderClick(WorkOrder order) {
        fromFeedback = false;
        workOrderClick(order);
    }

    private void workOrderClick(final WorkOrder order) {
        // Progress started here is stopped in onGetWorkOrder or in onNotFoundWorkOrder.
        progressDelegate.startProgress(getActivity().getSupportFragmentManager(), getString(com.dalnotec.localization.R.string.Get_Workorders), true);

        curFeedback = order.getFeedback();

        // Without feedback on the row, the review is fetched first; onLoadWorkOrderReview then
        // loads the work order. Otherwise the work order is loaded directly.
        if (curFeedback == null) {
            feedbackRepo.loadWorkOrderReviewById(order.getId(), false);
        } else {
            workOrderRepo.loadWorkOrderById(order.getId(), this::onGetWorkOrder);
        }
    }

    @Subscribe
    public void onLoadWorkOrderReview(SCELoadWorkOrderReviewEvent event) {
        // A null review keeps the feedback that was on the clicked row.
        if (event.getData() != null) {
            curFeedback = reviewFeedbackMapper.map(event.getData());
        }

        workOrderRepo.loadWorkOrderById(event.getWorkOrderId(), this::onGetWorkOrder);
    }

    /**
     * Callback for loadWorkOrderById; it returns Unit for the Kotlin function type. Location id 0
     * is used when no store is set.
     */
    public Unit onGetWorkOrder(WorkOrder workOrder) {
        progressDelegate.stopProgress();
        workOrder.setFeedback(curFeedback);

        LocationsPage.Location loc = viewModel.getCurrentLocation().getValue();
        WorkOrderDetailsParams params = WorkOrderDetailsParams.Companion.getParams(workOrder, loc == null ? 0 : loc.getId(), fromFeedback );

        flowCoordinator.goToWorkOrderDetails(params);

        return Unit.INSTANCE;
    }

    @Subscribe
    public void onNotFoundWorkOrder(SCEWorkOrderNotFoundEvent event) {
        progressDelegate.stopProgress();
        showErrorMessage(getResources().getString(com.dalnotec.localization.R.string.Nothing_found_on_server_for_your_input));
    }

    @Subscribe(sticky = true)
    public void onUpdatedWorkOrder(UpdateWorkOrderEvent event) {
        // Removed so the same update is applied once.
        EventBus.getDefault().removeStickyEvent(event);

        WorkOrder updatedWorkOrder = event.getData();

        // Replaces the row that is equal to the update, or else the first row with the same id; an
        // order not in the list is ignored.
        if (adapter.getData().contains(updatedWorkOrder)) {
            int position = adapter.getData().indexOf(updatedWorkOrder);
            adapter.replace(position, updatedWorkOrder);
        } else {
            for (WorkOrder workOrder : adapter.getData()) {
                if (workOrder.getId() == updatedWorkOrder.getId()) {
                    int position = adapter.getData().indexOf(workOrder);
                    adapter.replace(position, updatedWorkOrder);
                    break;
                }
            }
        }
    }

}
