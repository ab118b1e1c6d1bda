/*
 * Shows one store's work orders and, when the user's proposal feature is enabled, its proposals in
 * two tabs, under a header that can reveal the store's details and call its phone. onCreate
 * injects dependencies, inflates the layout, finds views and loads the store by the id in the
 * intent extras. If no store is found, the activity finishes and the rest of setup is skipped. The
 * details text is the output of getStoreInfoString followed by the mapped note list, and it is
 * rebuilt when a sticky notes event arrives. The detailsShown flag and revealHandler link expand
 * and collapse, so a pending collapse cleanup cannot hide a panel that has just reopened.
 */
package com.dalnotec.presentation.ui.workorder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.presentation.ui.common.BaseCommonActivity;
import com.dalnotec.presentation.ui.custom.CustomFragmentTabHost;
import com.dalnotec.presentation.ui.custom.RevealLayout.BakedBezierInterpolator;
import com.dalnotec.presentation.ui.custom.RevealLayout.RevealLayout;
import com.dalnotec.presentation.ui.proposal.ProposalListFragment;
import com.dalnotec.scanalytics.SCAnalytics;
import com.dalnotec.scanalytics.tools.EAnalyticsCustomAttrs;
import com.dalnotec.scsdk.application.events.SCELoadStoreNotesEvent;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.mappers.StoreNoteMapper;
import com.dalnotec.scsdk.domain.models.store.Store;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkOrderAndProposalListActivity extends BaseCommonActivity implements View.OnClickListener {

    @Inject
    StoreRepo storeRepo;
    @Inject
    UserInfoRepo userInfoRepo;
    @Inject
    PhoneStateHelper phoneStateHelper;

    private Store currentStore;
    /**
     * Records whether the reveal panel is open. It is flipped on each details click, after expand
     * or collapse has been chosen from its old value.
     */
    private boolean detailsShown = false;
    /**
     * Milliseconds for both the show and hide animations. Collapse waits one millisecond longer
     * before hiding the panel.
     */
    private static final int REVEAL_DURATION = 350;
    /**
     * Shared by collapse and expand: collapse posts its delayed cleanup here, and expand clears
     * it.
     */
    private final Handler revealHandler = new Handler();

    private View layHeader;
    private TextView tvNotes;
    private TextView btnCall;
    private TextView textViewStore;
    private ImageButton btnDetails;
    private CustomFragmentTabHost tabhost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        SCApplication.component
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wo_and_proposal_list);

        initLayout();

        initToolbar();

        // findViews has to run before initStore, because initStore writes into tvNotes.
        findViews();

        initStore();

        // initStore has already called finish in this case; returning here keeps the tab host and
        // listeners from being set up without a store.
        if (currentStore == null)
            return;

        initTabHost();

        setListeners();

        setTitle(currentStore.getName());
        setLogo(R.drawable.ic_place_black);

        // Falls back to the store code when the name is empty, and replaces the title set just
        // above.
        setTitle(TextUtils.isEmpty(currentStore.getName()) ? currentStore.getCode() : currentStore.getName());
        textViewStore.setText(currentStore.getCodeName());
        // Hides the call button when there is no phone; otherwise its label is the localized
        // prefix, a space, and the number.
        if (TextUtils.isEmpty(currentStore.getPhone()) || currentStore.getPhone()
                .equals(""))
            btnCall.setVisibility(View.GONE);
        else
            btnCall.setText(getString(R.string.Store_Phone) + " " + currentStore.getPhone());

        // Logs the page visit with the from-location attribute; WorkOrderListActivity logs the
        // same page with the from-home attribute.
        SCAnalytics.getAnalytics()
                .logWOListPage(EAnalyticsCustomAttrs.FROM_LOCATION.getValue());
    }

    private void findViews() {
        layHeader = findViewById(R.id.layHeader);
        btnCall = (TextView) findViewById(R.id.btnCall);
        btnDetails = (ImageButton) findViewById(R.id.btnDetails);
        textViewStore = (TextView) findViewById(R.id.tvStore);
        tabhost = (CustomFragmentTabHost) findViewById(R.id.tabhost);
        tvNotes = (TextView) findViewById(R.id.tvNotes);
    }

    /**
     * Bundle.getInt returns 0 for a missing extra, and 0 skips the lookup. So a missing id, a zero
     * id or a failed lookup all end the activity.
     */
    private void initStore() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }

        int idStore = getIntent().getExtras()
                .getInt("STORE_ID_EXT");

        if (idStore != 0) {
            currentStore = storeRepo.getStoreById(idStore);
        }

        if (currentStore == null) {
            finish();
            return;
        }

        // Parsed as HTML so that the <br> separators from getStoreInfoString become line breaks.
        tvNotes.setText(fromHtml(getStoreInfoString() + new StoreNoteMapper().map(currentStore.getNoteList())));
    }

    /**
     * Because the subscription is sticky, the last posted notes event is also delivered on
     * registration. Removing it keeps it from being delivered again later.
     */
    @Subscribe(sticky = true)
    public void onLoadStoreNotes(SCELoadStoreNotesEvent event) {
        EventBus.getDefault()
                .removeStickyEvent(event);
        // The info part still comes from currentStore; only the note list is taken from the
        // event's data.
        tvNotes.setText(fromHtml(getStoreInfoString() + new StoreNoteMapper().map(event.getData()
                .getNoteList())));
    }

    /**
     * Both tabs get the same bundle: the intent extras plus flags for non-simple mode, loading on
     * open, not showing the location id, and the store itself as a parcelable.
     */
    private void initTabHost() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            bundle = new Bundle();
        bundle.putBoolean("IS_SIMPLY_MODE_EXT", false);
        bundle.putBoolean("IS_NEED_LOAD_EXT", true);
        bundle.putBoolean("ARGS_SHOW_LOCATION_ID", false);
        bundle.putParcelable("STORE_EXT", currentStore);

        final String TAB_WOS = getString(R.string.WOs);
        final String TAB_PROPOSALS = getString(R.string.Proposals);
        tabhost.setup(this, getSupportFragmentManager(), R.id.fragment);
        tabhost.setupTab(TAB_WOS, WorkOrderListFragment.class, bundle);
        tabhost.setupTab(TAB_PROPOSALS, ProposalListFragment.class, bundle);
        tabhost.getTabWidget()
                .setStripEnabled(false);
        tabhost.getTabWidget()
                .setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        tabhost.setOnTabChangedListener(tabId -> onTabChanged());

        // Without the proposal feature, the tab strip is hidden so the user cannot switch between
        // the tabs.
        if (!userInfoRepo.get().isProposalFunctionslityEnabled())
            tabhost.getTabWidget()
                    .setVisibility(View.GONE);
    }

    private void setListeners() {
        btnCall.setOnClickListener(this);
        btnDetails.setOnClickListener(this);
    }

    // Briefly blocks the tabs after a switch so they can't be changed again right away
    private void onTabChanged() {
        tabhost.getTabWidget()
                .setEnabled(false);
        // Uses a new Handler rather than revealHandler, so expand's clearing of revealHandler
        // never cancels this re-enable.
        new Handler().postDelayed(() -> tabhost.getTabWidget()
                .setEnabled(true), 300);
    }

    /**
     * Clears any pending collapse cleanup first. Otherwise a collapse started less than 351 ms
     * earlier would hide the panel right after it reopens. The reveal starts at (button width / 2,
     * 0), for example (24, 0) for a 48 px wide button.
     */
    private void expand() {
        revealHandler.removeCallbacksAndMessages(null);
        layHeader.setBackgroundResource(R.drawable.shadow_background_header);
        RevealLayout layExp = (RevealLayout) findViewById(R.id.layExp);
        layExp.setVisibility(View.VISIBLE);
        layExp.show(btnDetails.getWidth() / 2, 0, REVEAL_DURATION);
    }

    private void collapse() {
        final RevealLayout layExp = (RevealLayout) findViewById(R.id.layExp);
        // Uses the same origin as expand. Visibility and the header background are reset only
        // after 350 + 1 ms, through revealHandler, so that expand can cancel the reset.
        layExp.hide(btnDetails.getWidth() / 2, 0, REVEAL_DURATION);
        revealHandler.postDelayed(() -> {
            layExp.setVisibility(View.GONE);
            layHeader.setBackgroundResource(R.drawable.shadow_background);
        }, REVEAL_DURATION + 1);
    }

    /**
     * Passes results on to whatever fragment getCurrentFragment returns; nothing is passed on if
     * it returns null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getCurrentFragment();
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds lines of the form "Label: value<br>" for code, address, city, state, zip, region and
     * district. Each value is skipped when it is null (or empty, for code and address) or the
     * literal text "null". With no store the result is "". Example: code "A1" and only city "Reno"
     * give "<Store label>: A1<br><City label>: Reno<br>".
     */
    private String getStoreInfoString() {

        StringBuilder st = new StringBuilder();
        if (null != currentStore) {

            if (!TextUtils.isEmpty(currentStore.getCode()) && !currentStore.getCode()
                    .equals("null")) {
                st.append(getString(R.string.Store))
                        .append(": ")
                        .append(currentStore.getCode())
                        .append("<br>");
            }
            // Emptiness is tested on the full address, but the short address without zip is what
            // gets compared with "null" and appended.
            if (!TextUtils.isEmpty(currentStore.getAddress()) && !currentStore.getShortAddressWithoutZip()
                    .equals("null")) {
                st.append(getString(R.string.Address))
                        .append(": ")
                        .append(currentStore.getShortAddressWithoutZip())
                        .append("<br>");
            }
            if (currentStore.getCity() != null && !currentStore.getCity()
                    .equals("null")) {
                st.append(getString(R.string.City))
                        .append(": ")
                        .append(currentStore.getCity())
                        .append("<br>");
            }
            if (currentStore.getState() != null && !currentStore.getState()
                    .equals("null")) {
                st.append(getString(R.string.State))
                        .append(": ")
                        .append(currentStore.getState())
                        .append("<br>");
            }
            if (currentStore.getZip() != null && !currentStore.getZip()
                    .equals("null")) {
                st.append(getString(R.string.Zip_Code))
                        .append(": ")
                        .append(currentStore.getZip())
                        .append("<br>");
            }
            if (currentStore.getRegion() != null && !currentStore.getRegion()
                    .equals("null")) {
                st.append(getString(R.string.Region))
                        .append(": ")
                        .append(currentStore.getRegion())
                        .append("<br>");
            }
            if (currentStore.getDistrict() != null && !currentStore.getDistrict()
                    .equals("null")) {
                st.append(getString(R.string.District))
                        .append(": ")
                        .append(currentStore.getDistrict())
                        .append("<br>");
            }
        }
        return st.toString();
    }

    /**
     * On Android N and later this uses the mode-taking parser in legacy mode; below N it uses the
     * one-argument form.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * The call button dials the store's phone through phoneStateHelper. The details button toggles
     * the panel and turns its icon 180 degrees about the X axis over 400 ms after a 40 ms delay;
     * rotationXBy adds to the current angle on each click.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCall) {
            phoneStateHelper.dialPhone(currentStore.getPhone());
        } else if (id == R.id.btnDetails) {
            if (detailsShown)
                collapse();
            else
                expand();
            btnDetails.animate()
                    .rotationXBy(180)
                    .setDuration(400)
                    .setStartDelay(40)
                    .setInterpolator(new BakedBezierInterpolator())
                    .start();
            // Flipped after the branch above, so the check always sees the state from before this
            // click.
            detailsShown = !detailsShown;
        }
    }
}
