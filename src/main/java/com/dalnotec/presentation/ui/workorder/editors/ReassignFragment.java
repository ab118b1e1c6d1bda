/*
 * Lets the user reassign a work order by choosing a trade, then a provider, then a reason, and
 * hands the choice back to the host activity. Trades, providers and reasons are requested from the
 * repos and arrive through greenrobot EventBus handlers. Each handler caches its list, picks an
 * item outright when there is just one, and opens a picker if the user's tap started the load.
 * Each picker is an IssueListDialogFragment whose target request code is the selector's view id,
 * so onActivityResult knows which choice came back. A new trade clears the provider and reason,
 * and a new provider clears the reason. The reassign and note buttons unlock only when a reason is
 * set and the trade or provider differs from where it started.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.ui.custom.IssueSelectorView;
import com.dalnotec.presentation.ui.notes.AddWONoteFragment;
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueListDialogFragment;
import com.dalnotec.scsdk.application.events.SCELoadProviderListEvent;
import com.dalnotec.scsdk.application.events.SCELoadReassignReasonListEvent;
import com.dalnotec.scsdk.application.events.SCELoadTradeListEvent;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.ReassignReasonRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.domain.models.Provider;
import com.dalnotec.scsdk.domain.models.ReassignReason;
import com.dalnotec.scsdk.domain.models.Trade;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scui.ui.base.OnBackPressed;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ReassignFragment extends BaseEditorFragment implements View.OnClickListener, OnBackPressed {

    public final static String TAG = "REASSIGN_TAG";
    /**
     * The three repos are set by SCApplication.component.inject in onCreate, before super.onCreate
     * runs.
     */
    @Inject
    ProviderRepo providerRepo;
    @Inject
    TradeRepo tradeRepo;
    @Inject
    ReassignReasonRepo reassignReasonRepo;
    /**
     * Read from the "WO_EXT" argument. Its trade and provider are overwritten as choices change,
     * and it is passed on by reassign and addNote.
     */
    private WorkOrder workOrder;
    /**
     * "Trade" or "Provider" decides which selector starts checked. It is passed back unchanged in
     * results.
     */
    private String mEditablieFieldType;
    private View mReassignButton;
    private View mAddNoteButton;
    private IssueSelectorView mProviderView;
    private IssueSelectorView mTradeView;
    private IssueSelectorView mReasonView;
    /**
     * Each list is null until its first load event. A null list makes a tap start a load, and a
     * non-null one opens the picker from cache.
     */
    private List<Trade> mTradeList;
    private List<Provider> mProviderList;
    private List<ReassignReason> mReasonList;
    private Trade mTrade;
    /**
     * Baselines taken in onViewCreated. setButtonsState compares against them to tell whether
     * anything was changed.
     */
    private Trade mStartTrade;
    private Provider mProvider;
    private Provider mStartProvider;
    private ReassignReason mReason;
    /**
     * The last view tapped. Load handlers open a picker after loading only when this is that
     * list's selector view.
     */
    private View mClickedView;

    public static ReassignFragment newInstance(Bundle extras) {
        ReassignFragment fragment = new ReassignFragment();
        fragment.setArguments(extras);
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
        return inflater.inflate(R.layout.fragment_reassign, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the arguments bundle set by newInstance. Without a work order the fragment pops
        // itself and skips all view setup.
        workOrder = getArguments().getParcelable("WO_EXT");
        if (workOrder == null) {
            getFragmentManager().popBackStack();
            return;
        }
        // The trade is copied into a new Trade, while the provider keeps the work order's own
        // object. Both starting values are kept as baselines.
        mTrade = workOrder.getTrade() == null ? null : new Trade(workOrder.getTrade());
        mStartTrade = mTrade;
        mProvider = workOrder.getProvider();
        mStartProvider = mProvider;
        mEditablieFieldType = getArguments().getString("OBJECT_FOR_EDITABLE_EXT");
        setupUI(view);
        // Views are set before reasons load, so selector titles and enabled states reflect the
        // starting trade and provider. A null trade disables the provider view, and a null
        // provider clears the reason.
        setViewsState();
        // Reasons are loaded up front, keyed by the work order id alone, so a default reason is
        // ready once a provider is set.
        startLoadReasons();
    }

    private void setupUI(View view) {
        mTradeView = view.findViewById(R.id.trade_selector_view);
        mTradeView.setOnClickListener(this);
        mProviderView = view.findViewById(R.id.provider_selector_view);
        mProviderView.setOnClickListener(this);
        mReasonView = view.findViewById(R.id.reason_selector_view);
        mReasonView.setOnClickListener(this);
        mReassignButton = view.findViewById(R.id.btnReassign);
        mReassignButton.setOnClickListener(this);
        mAddNoteButton = view.findViewById(R.id.btnAddNote);
        mAddNoteButton.setOnClickListener(this);
        if ("Trade".equals(mEditablieFieldType)) {
            mTradeView.setChecked(true);
        } else if ("Provider".equals(mEditablieFieldType)) {
            mProviderView.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Recorded before dispatch so the load handlers can tell which selector, if any, is
        // waiting for its list.
        mClickedView = view;
        switch (view.getId()) {
            case R.id.trade_selector_view: {
                // Clears the starting highlight set in setupUI once the user taps this selector.
                mTradeView.setChecked(false);
                if (mTradeList == null) {
                    startLoadTrades();
                } else {
                    openTradeList(mTradeList);
                }
                break;
            }
            case R.id.provider_selector_view: {
                mProviderView.setChecked(false);
                if (mProviderList == null) {
                    startLoadProviders();
                } else {
                    openProviderList(mProviderList);
                }
                break;
            }
            case R.id.reason_selector_view: {
                if (mReasonList == null) {
                    startLoadReasons();
                } else {
                    openReasonList(mReasonList);
                }
                break;
            }
            case R.id.btnReassign: {
                reassign();
                break;
            }
            case R.id.btnAddNote: {
                addNote();
                break;
            }
            case R.id.btnCancel: {
                onCancel();
                break;
            }
        }
    }

    private void startLoadTrades() {
        // Without a store, no request is made and no progress is shown, so the tap has no visible
        // effect.
        if (workOrder.getStore() != null) {
            showProgress(R.string.Get_Trades);
            tradeRepo.loadTradeListForStore(workOrder.getStore().getId(), true, false);
        }
    }

    private void startLoadProviders() {
        if (workOrder.getStore() != null) {
            showProgress(R.string.Get_Providers);
            // Providers are requested for the store and the work order's current trade, so they
            // follow the latest trade choice.
            providerRepo.loadProviderList(workOrder.getStore().getId(), workOrder.getTrade(), null, false);
        }
    }

    private void startLoadReasons() {
        // A cached non-empty list is re-rendered without a request. A null or empty list is
        // fetched again.
        if (mReasonList != null && mReasonList.size() > 0) {
            renderReasonList();
        } else {
            showProgress(R.string.Get_Reasons);
            reassignReasonRepo.loadReassignReasonList(workOrder.getId(), false);
        }
    }

    /**
     * Reached only from the reassign button. setButtonsState enables that button only when a
     * reason is set and the trade or provider has changed.
     */
    private void reassign() {
        Intent intent = new Intent();
        intent.putExtra("TYPE_EDITABLE_EXT", "REASSIGN_PROVIDER_TYPE_EDITABLE");
        intent.putExtra("REASON_EXT", mReason);
        intent.putExtra("WO_EXT", workOrder);
        intent.putExtra("OBJECT_FOR_EDITABLE_EXT", mEditablieFieldType);
        // The caller gets the reason, the changed work order and the edited field type.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Pushes the note screen onto the back stack in the R.id.fragment container, handing it the
     * same values that reassign returns.
     */
    private void addNote() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("WO_EXT", workOrder);
        bundle.putString("TYPE_EDITABLE_EXT", "REASSIGN_PROVIDER_TYPE_EDITABLE");
        bundle.putParcelable("REASON_EXT", mReason);
        bundle.putString("OBJECT_FOR_EDITABLE_EXT", mEditablieFieldType);
        AddWONoteFragment fragment = AddWONoteFragment.newInstance(bundle);
        getFragmentManager().beginTransaction()
                .add(R.id.fragment, fragment, "ADD_WO_NOTE_TAG")
                .addToBackStack("ADD_WO_NOTE_TAG").commit();
    }

    @Subscribe
    public void onLoadTrades(SCELoadTradeListEvent event) {
        mTradeList = event.getData();
        // An empty list only hides progress: nothing is selected and no picker opens.
        if (mTradeList.isEmpty()) {
            hideProgress();
        } else if (mTradeList.size() == 1) {
            Trade trade = mTradeList.get(0);
            if (!trade.equals(mTrade)) {
                mTrade = trade;
                workOrder.setTrade(mTrade.getName());
                mProvider = null;
                mReason = null;
                mProviderList = null;
                setViewsState();
                providerRepo.loadProviderList(workOrder.getStore().getId(), workOrder.getTrade(), null, false);
            }
        } else {
            hideProgress();
        }
        // Runs after any auto-selection, so a tap on the trade selector still opens the picker
        // with the fresh list.
        if (!mTradeList.isEmpty() && mTradeView.equals(mClickedView)) {
            hideProgress();
            openTradeList(mTradeList);
        }
    }

    @Subscribe
    public void onLoadProviders(SCELoadProviderListEvent event) {
        mProviderList = event.getData();
        if (mProviderList.size() == 0) {
            hideProgress();
        } else if (mProviderList.size() == 1) {
            Provider provider = mProviderList.get(0);
            // A single provider is applied without asking, and progress is hidden at once.
            hideProgress();
            // Unlike a provider picked in the dialog, an auto-applied one leaves the current
            // reason in place.
            if (!provider.equals(mProvider)) {
                mProvider = provider;
                workOrder.setProvider(mProvider);
                refreshProviderViewState();
            }
        } else {
            hideProgress();
        }
        // Same pattern as trades: the picker opens only if a tap on the provider selector started
        // this load.
        if (mProviderList != null && mProviderList.size() != 0 && mProviderView.equals(mClickedView)) {
            hideProgress();
            openProviderList(mProviderList);
        }
    }

    @Subscribe
    public void onLoadReasons(SCELoadReassignReasonListEvent event) {
        hideProgress();
        mReasonList = event.getData();
        renderReasonList();
    }

    /**
     * Picks a default reason. With one reason it replaces any other choice, and with several it
     * picks the first only when none is set. Example: [A, B] with mReason null gives A, [A, B]
     * with B keeps B, and [C] with A gives C.
     */
    private void renderReasonList() {
        if (!mReasonList.isEmpty()) {
            if (mReasonList.size() == 1) {
                ReassignReason reason = mReasonList.get(0);
                if (!reason.equals(mReason)) {
                    mReason = reason;
                    refreshReasonViewState();
                }
            } else if (mReason == null) {
                mReason = mReasonList.get(0);
                refreshReasonViewState();
            }
        }
        // Runs after the default is applied, so the picker opens from here only while no reason is
        // chosen.
        if (mReasonList != null && mReasonList.size() != 0 && mReasonView.equals(mClickedView)) {
            if (mReason == null) {
                openReasonList(mReasonList);
            }
        }
    }

    private void openTradeList(List<Trade> tradeList) {
        openList(R.id.trade_selector_view, getString(R.string.TRADE), mTrade, tradeList, R.anim.gla_there_come_39, R.anim.gla_there_gone_39);
    }

    private void openProviderList(List<Provider> providerList) {
        openList(R.id.provider_selector_view, getString(R.string.PROVIDER), mProvider, providerList, R.anim.gla_there_come_51, R.anim.gla_there_gone_51);
    }

    private void openReasonList(List<ReassignReason> reasonList) {
        openList(R.id.reason_selector_view, getString(R.string.REASON), mReason, reasonList, R.anim.gla_there_come_63, R.anim.gla_there_gone_63);
    }

    /**
     * Shows a picker for one selector. The current item goes in "ISSUE_EXT" and the list in
     * "CONTENT_LIST_EXT", and targetId becomes the request code that onActivityResult switches on.
     */
    private void openList(int targetId, String title, Parcelable issue, List<? extends Parcelable> list, int enter, int exit) {
        Bundle args = new Bundle();
        args.putString("TITLE_EXT", title);
        args.putParcelable("ISSUE_EXT", issue);
        // The list must be an ArrayList at runtime, or this cast throws ClassCastException.
        args.putParcelableArrayList("CONTENT_LIST_EXT", (ArrayList<? extends Parcelable>) list);
        IssueListDialogFragment dialog = new IssueListDialogFragment();
        dialog.setArguments(args);
        dialog.setTargetFragment(this, targetId);
        String dialogName = dialog.getClass().getName();
        // The dialog is added to the R.id.fragment container on the back stack. enter animates it
        // in, and exit plays when it is popped.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(enter, 0, 0, exit)
                .add(R.id.fragment, dialog, dialogName)
                .addToBackStack(dialogName)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves all state and views unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case R.id.trade_selector_view: {
                    Trade trade = data.getParcelableExtra("ISSUE_EXT");
                    // A different trade invalidates everything downstream: provider, reason and
                    // the cached provider list are cleared, and providers reload for the new
                    // trade.
                    if (!trade.equals(mTrade)) {
                        mTrade = trade;
                        workOrder.setTrade(mTrade.getName());
                        mProvider = null;
                        mReason = null;
                        mProviderList = null;
                        startLoadProviders();
                    }
                    break;
                }
                case R.id.provider_selector_view: {
                    Provider provider = data.getParcelableExtra("ISSUE_EXT");
                    // A different provider clears the reason and re-runs startLoadReasons. With a
                    // cached list of several reasons this re-selects the first one, so [A, B]
                    // gives A.
                    if (!provider.equals(mProvider)) {
                        mProvider = provider;
                        workOrder.setProvider(mProvider);
                        mReason = null;
                        startLoadReasons();
                    }
                    break;
                }
                case R.id.reason_selector_view: {
                    mReason = data.getParcelableExtra("ISSUE_EXT");
                    break;
                }
                // Unknown request codes return before setViewsState.
                default:
                    return;
            }
            setViewsState();
        }
    }

    /**
     * Order matters because each refresh can clear the next level down, so trade runs before
     * provider and provider before reason.
     */
    private void setViewsState() {
        refreshTradeViewState();
        refreshProviderViewState();
        refreshReasonViewState();
    }

    private void refreshTradeViewState() {
        // With no trade, the provider is cleared and its selector disabled. This in turn clears
        // the reason through refreshProviderViewState.
        if (mTrade == null) {
            mTradeView.setTitle(getString(R.string.TRADE));
            mProvider = null;
            mProviderView.setEnabled(false);
            refreshProviderViewState();
        } else {
            mTradeView.setTitle(getString(R.string.TRADE) + ": " + mTrade.getName());
            mProviderView.setEnabled(true);
        }
        setButtonsState();
    }

    private void refreshProviderViewState() {
        if (mProvider == null) {
            mProviderView.setTitle(getString(R.string.PROVIDER));
            mReason = null;
            mReasonView.setEnabled(false);
            refreshReasonViewState();
        } else {
            mProviderView.setTitle(getString(R.string.PROVIDER) + ": " + mProvider.getName());
            mReasonView.setEnabled(true);
        }
        setButtonsState();
    }

    private void refreshReasonViewState() {
        if (mReason == null) {
            mReasonView.setTitle(getString(R.string.REASON));
        } else {
            mReasonView.setTitle(getString(R.string.REASON) + ": " + mReason.getName());
        }
        setButtonsState();
    }

    private void setButtonsState() {
        // Needs a reason plus either a non-null provider unequal to the start one, or a trade
        // whose name differs from the start trade's name (null if there was none). Example: start
        // trade "Plumbing", now "Electrical", reason set, provider null gives enabled. The same
        // trade and provider give disabled.
        Boolean enable = mReason != null && (mProvider != null && !mProvider.equals(mStartProvider) || (mTrade != null && !mTrade.getName().equals(mStartTrade == null ? null : mStartTrade.getName())));
        mReassignButton.setEnabled(enable);
        mAddNoteButton.setEnabled(enable);
    }

    @Override
    public void onBackPressed() {
        // Finishes the host activity without setting a result here.
        getActivity().finish();
    }
}
