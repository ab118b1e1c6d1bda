/*
 * Searches work orders, proposals or store locations from one text field and a list of search
 * types. The clicked list position becomes itemSelected, which sets the field's input type, hint
 * and filters and later decides in startSearch which lookup runs. Work order lookups report back
 * through repository callbacks and EventBus events: a single match is loaded by id, its reviews
 * are requested, and the review event opens the details screen, while other result counts open a
 * list screen. Location searches filter the cached stores off the main thread, and proposal
 * searches go to ProposalServiceHelper.
 */
package com.dalnotec.presentation.ui.workorder.search;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.service.ProposalServiceHelper;
import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.presentation.adapters.SearcherTypeAdapter;
import com.dalnotec.presentation.ui.workorder.SimpleWorkOrderActivity;
import com.dalnotec.presentation.ui.workorder.WorkOrderAndProposalListActivity;
import com.dalnotec.presentation.ui.workorder.WorkOrderDetailsActivity;
import com.dalnotec.scsdk.application.events.SCELoadWorkOrderReviewListEvent;
import com.dalnotec.scsdk.application.events.SCEWorkOrderNotFoundEvent;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scui.events.SCESelectStoreEvent;
import com.dalnotec.scui.ui.base.SCUIBaseActivity;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;
import com.dalnotec.scui.ui.store.StoreListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearcherToolFragment extends SCUIBaseFragment {

    /**
     * startSearch rejects shorter queries before any lookup, so a one-character entry shows the
     * small_request error.
     */
    private static final int MIN_SEARCH_CHARACTERS = 2;
    /**
     * Holds one of the SearcherValue codes. It starts at TRACKING_NUMBER and is changed by list
     * clicks and by the launch arguments.
     */
    private int itemSelected = 0;
    private SearcherTypeAdapter adapter;

    @Inject StoreRepo storeRepo;
    @Inject UserInfoRepo userInfoRepo;
    @Inject PhoneStateHelper phoneStateHelper;
    @Inject ProposalRepo proposalRepo;
    @Inject WorkOrderRepo workOrderRepo;
    @Inject FeedbackRepo feedbackRepo;

    /**
     * Holds the work order fetched by id until its reviews arrive. onResume recreates it empty,
     * and onLoadWorkOrderReviewList reads its first entry.
     */
    private List<WorkOrder> workOrderList;
    private ProposalServiceHelper proposalServiceHelper;
    /**
     * Length limit for every search type except tracking numbers.
     */
    private int defaultEditTextLength = 100;
    /**
     * Tracking numbers are parsed as int, so the field is capped at ten characters in that mode.
     */
    private int maxElementsTrackingNumber = 10;
    private EditText requestView;
    /**
     * Kept so onDestroyView can cancel a location search that is still pending.
     */
    private Disposable locationSearchDisposable;

    public static SearcherToolFragment newInstance() {
        return new SearcherToolFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the repositories are set for onViewCreated and
        // everything after it.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_searcher_tool,
                container,
                false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ListView listView = v.findViewById(R.id.lv);

        requestView = v.findViewById(R.id.input);

        v.findViewById(R.id.search).setOnClickListener(this::onSearchClick);
        v.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);

        // With no arguments, itemSelected is still TRACKING_NUMBER here, so the field starts
        // numeric with the shorter length limit.
        requestView.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (itemSelected == SearcherValue.TRACKING_NUMBER) {
            requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxElementsTrackingNumber)});
        } else {
            requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defaultEditTextLength)});
        }
        String request = null;
        // A "Work Order Number" argument takes priority over "Proposal Number". Either one
        // switches the mode, fills the field and triggers the automatic search below.
        if (getArguments() != null) {
            request = getArguments().getString("Work Order Number");
            if (request != null) {
                itemSelected = SearcherValue.WORK_ORDER_NUMBER;
                requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defaultEditTextLength)});
                requestView.setHint(R.string.Enter_Work_Order);
                requestView.setInputType(InputType.TYPE_CLASS_TEXT);
                requestView.setText(request);
            } else {
                request = getArguments().getString("Proposal Number");
                if (request != null) {
                    itemSelected = SearcherValue.PROPOSAL_NUMBER;
                    requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defaultEditTextLength)});
                    requestView.setHint(R.string.Enter_Proposal_Number);
                    requestView.setInputType(InputType.TYPE_CLASS_TEXT);
                    requestView.setText(request);
                }
            }
        }
        // The adapter receives the current selection, so the highlighted row matches any preset
        // mode, along with the user's proposal feature flag.
        adapter = new SearcherTypeAdapter(getActivity(), userInfoRepo.get().isProposalFunctionslityEnabled(), itemSelected);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);

        // Created before the auto-search below, which may reach loadDataProposalSearch.
        proposalServiceHelper = new ProposalServiceHelper((SCUIBaseActivity) getActivity());
        if (request != null) {
            startSearch();
        }
    }

    private void onSearchClick(View view) {
        startSearch();
    }

    private void onCancelClick(View view) {
        getActivity().finish();
    }

    /**
     * Checks run in order. With no network the network dialog appears; an empty field and then a
     * too-short field set an error on the field. Only a valid query reaches a lookup: location and
     * proposal modes have their own loaders, and the three work order modes share
     * loadDataWOSearch.
     */
    private void startSearch() {
        if (!phoneStateHelper.checkNetworkConnection()) {
            showNetworkDialog();
        } else if (TextUtils.isEmpty(requestView.getText().toString())) {
            messageErrorTextView(getString(R.string.empty_field_request));
        } else if (requestView.getText().toString().length() < MIN_SEARCH_CHARACTERS) {
            messageErrorTextView(getString(R.string.small_request, MIN_SEARCH_CHARACTERS));
        } else {
            String text = requestView.getText().toString();
            switch (itemSelected) {
                case SearcherValue.LOCATION_KEYWORD:
                    loadDataLocationSearch(text);
                    break;
                case SearcherValue.PROPOSAL_NUMBER:
                    loadDataProposalSearch(text);
                    break;
                default:
                    loadDataWOSearch(text, itemSelected);
                    break;
            }
        }
    }

    private void messageErrorTextView(String message) {
        // The span colours the whole message white before it is set as the field's error text.
        ForegroundColorSpan color = new ForegroundColorSpan(Color.WHITE);
        SpannableStringBuilder ssbErrorMessage = new SpannableStringBuilder(message);
        ssbErrorMessage.setSpan(color, 0, message.length(), 0);
        requestView.setError(ssbErrorMessage);
    }

    private void loadDataWOSearch(String request, int type) {
        switch (type) {
            // The query must parse as an int. "1234" looks up work order 1234 by id, while "12ab"
            // or a value above Integer.MAX_VALUE clears the field and returns with no message and
            // no progress.
            case SearcherValue.TRACKING_NUMBER:
                int trackingNumber;
                try {
                    trackingNumber = Integer.parseInt(request);
                } catch (NumberFormatException e) {
                    requestView.setText("");
                    return;
                }
                showProgress(R.string.Search);
                workOrderRepo.loadWorkOrderById(trackingNumber, this::onGetWorkOrder);

                break;
            // Both number searches return a list to onWoListLoaded, which may follow up with a
            // load by id.
            case SearcherValue.WORK_ORDER_NUMBER:
                showProgress(R.string.Search);
                workOrderRepo.loadWorkOrderListByNumber(request, items -> onWoListLoaded(items));

                break;
            case SearcherValue.PURCHASE_NUMBER:
                showProgress(R.string.Search);
                workOrderRepo.loadWorkOrderListByPurchaseNumber(request, items -> onWoListLoaded(items));

                break;
        }
    }

    private void loadDataProposalSearch(String request) {
        proposalServiceHelper.getAndShowProposalDetailsByNumber(request, null);
    }

    /**
     * Filters storeRepo's stores by the query on a new thread and collects the matches. After 500
     * ms, on the main thread, it hides progress and either shows the not-found dialog or opens
     * StoreListActivity. The matches are only counted; the store list screen receives the query
     * text. On error, doOnError hides progress and the error consumer does nothing more.
     */
    @SuppressLint("CheckResult")
    private void loadDataLocationSearch(String request) {
        showProgress(R.string.Search_Locations);
        locationSearchDisposable = Observable.fromIterable(storeRepo.getStoresList())
                .filter(store -> store.isFilterSatisfies(request))
                .subscribeOn(Schedulers.newThread())
                .toList()
                .doOnError(call -> hideProgress())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listStores -> {
                    hideProgress();
                    if (listStores.size() == 0) {
                        showDialogNotFound();
                    } else {
                        showLocationList();
                    }
                }, throwable -> { });
    }

    /**
     * Returns kotlin Unit to fit the repository callback. It stores the work order and asks
     * feedbackRepo for the reviews of that one id. The answer arrives as an
     * SCELoadWorkOrderReviewListEvent, and progress stays visible until then.
     */
    public Unit onGetWorkOrder(WorkOrder workOrder) {
        workOrderList.add(workOrder);

        List<Integer> list = new ArrayList<>();
        list.add(workOrder.getId());
        showProgress(R.string.Get_Reviews);
        feedbackRepo.loadWorkOrderReviewList(list, false);
        return Unit.INSTANCE;
    }


    /**
     * Exactly one match triggers a full load by id, which continues in onGetWorkOrder. Zero or
     * several matches hide progress and open the list screen with whatever came back.
     */
    private Unit onWoListLoaded(List<WorkOrder> items) {
        if (items.size() == 1) { // means by WO Number or purchase order only
            workOrderRepo.loadWorkOrderById(items.get(0).getId(), this::onGetWorkOrder);
        } else {
            hideProgress();
            showWOList((ArrayList<WorkOrder>) items);
        }
        return Unit.INSTANCE;
    }

    /**
     * Finishes a single work order search. It takes the first entry of workOrderList and attaches
     * the first review whose tracking number equals that work order's id, mapped through
     * ReviewFeedbackMapper, or null when none matches. It then opens the details screen.
     */
    @Subscribe
    public void onLoadWorkOrderReviewList(SCELoadWorkOrderReviewListEvent event) {
        hideProgress();
        WorkOrder workOrder = workOrderList.get(0);
        workOrder.setFeedback(Stream.of(event.getData())
                .filter(item -> item.getTrackingNumber() == workOrder.getId())
                .map(new ReviewFeedbackMapper()::map)
                .findFirst()
                .orElse(null));
        showWOItem(workOrder);
    }

    /**
     * Replaces the progress indicator with the not-found dialog when a work order lookup finds
     * nothing.
     */
    @Subscribe
    public void onNotFoundWorkOrderList(SCEWorkOrderNotFoundEvent event) {
        hideProgress();
        showDialogNotFound();
    }

    private void showDialogNotFound() {
        String message = getString(R.string.Nothing_found_on_server_for_your_input);
        // The title is built from an HTML font tag so that it shows in a fixed colour.
        SpannableStringBuilder title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" + getString(R.string.No_response) + "</font>");
        new AlertDialog.Builder(getActivity(), R.style.SC_AlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.OK, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void showLocationList() {
        Intent intent = new Intent(getActivity(), StoreListActivity.class);
        intent.putExtra("REQUEST_SEARCH_EXT", requestView.getText().toString());
        startActivity(intent);
    }

    /**
     * Because the subscription is sticky, a store picked in the store list is still delivered if
     * it was posted while this fragment was not subscribed. Removing the event stops a later
     * registration from receiving the same selection and opening the list again.
     */
    @Subscribe(sticky = true)
    public void onSelectStore(SCESelectStoreEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        Intent intent = new Intent(getActivity(), WorkOrderAndProposalListActivity.class);
        intent.putExtra("STORE_ID_EXT", event.getData().getId());
        startActivity(intent);
    }

    private void showWOItem(WorkOrder workOrder) {
        Intent wo = new Intent(getActivity(), WorkOrderDetailsActivity.class);
        wo.putExtra("WO_EXT", workOrder);
        startActivity(wo);
    }

    /**
     * Passes the search type, result count, query text and results so the list screen can show
     * them.
     */
    private void showWOList(ArrayList<WorkOrder> workOrderList) {
        Intent wo = new Intent(getActivity(), SimpleWorkOrderActivity.class);
        wo.putExtra("SEARCH_TYPE_NUMBER_EXT", itemSelected);
        wo.putExtra("COUNT_ITEMS_WO_AFTER_SEARCH_EXT", workOrderList.size());
        wo.putExtra("REQUEST_SEARCH_EXT", requestView.getText().toString());
        wo.putParcelableArrayListExtra("WORK_ORDER_LIST_EXT", workOrderList);
        startActivity(wo);
    }

    /**
     * The clicked position is used directly as itemSelected, so the adapter's row order must match
     * the SearcherValue codes. Filters are cleared first, then each mode sets its own limit, hint
     * and input type.
     */
    private AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        itemSelected = position;
        adapter.notifySelectedDataChanged(position);
        requestView.setFilters(new InputFilter[]{});
        switch (itemSelected) {

            case SearcherValue.TRACKING_NUMBER:

                requestView.invalidate();
                requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxElementsTrackingNumber)});
                requestView.setHint(R.string.Enter_Tracking_Number);
                requestView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                // Text kept across the switch must be a valid tracking number. "987" stays, while
                // "AB12", an empty field or more than ten characters is cleared.
                String str = requestView.getText().toString();
                if (str.length() > maxElementsTrackingNumber) {
                    requestView.setText("");
                } else {
                    try {
                        Integer.parseInt(str);
                    } catch (NumberFormatException e) {
                        requestView.setText("");
                    }
                }
                break;
            case SearcherValue.WORK_ORDER_NUMBER:
                requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defaultEditTextLength)});
                requestView.setHint(R.string.Enter_Work_Order);
                requestView.setInputType(InputType.TYPE_CLASS_TEXT);
                // This call replaces the length filter set above, so numberInputFilter is the only
                // filter active in this mode.
                requestView.setFilters(new InputFilter[]{this.numberInputFilter});
                break;
            case SearcherValue.PURCHASE_NUMBER:
                requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defaultEditTextLength)});
                requestView.setHint(R.string.Enter_Purchase_Order);
                requestView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case SearcherValue.LOCATION_KEYWORD:
                requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defaultEditTextLength)});
                requestView.setHint(R.string.Keyword_Address_Zip_Code);
                requestView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case SearcherValue.PROPOSAL_NUMBER:
                requestView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defaultEditTextLength)});
                requestView.setHint(R.string.Enter_Proposal_Number);
                requestView.setInputType(InputType.TYPE_CLASS_TEXT);
                requestView.setFilters(new InputFilter[]{this.numberInputFilter});
                break;
        }
    };

    /**
     * Returning "" drops the whole inserted chunk when it contains an apostrophe, so typing or
     * pasting "12'3" inserts nothing. Returning null keeps the input as typed.
     */
    private InputFilter numberInputFilter = (source, start, end, dest, dstart, dend) -> {
        if (!TextUtils.isEmpty(source) && source.toString().contains("\'")) {
            return "";
        } else {
            return null;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Emptied on every resume, so a work order added before leaving the screen does not carry
        // into the next search.
        workOrderList = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a pending result from calling hideProgress or starting an activity after
        // the view is gone.
        if (locationSearchDisposable != null) {
            locationSearchDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Codes for the search types. Their values equal the rows of the type list, because a clicked
     * position is stored unchanged.
     */
    public static class SearcherValue {
        public static final int TRACKING_NUMBER = 0;
        public static final int WORK_ORDER_NUMBER = 1;
        public static final int PURCHASE_NUMBER = 2;
        public static final int LOCATION_KEYWORD = 3;
        public static final int PROPOSAL_NUMBER = 4;
    }

}
