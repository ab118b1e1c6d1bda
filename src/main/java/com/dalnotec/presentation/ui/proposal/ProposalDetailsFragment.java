/*
 * Shows one proposal taken from the fragment arguments: work order, store and trade, provider,
 * total, description, attachments, amount categories and a recommendation panel, and routes
 * approve, reject, hold, open and assign actions from a button bar and two decision views to
 * inherited helpers. onViewCreated reads the proposal, fillData binds it, then
 * setRecommendationViewsState and setListeners run. The button bar's background switches between
 * transparent and a gray tint from the screen positions of the total row and the bar, recomputed
 * on scroll, expand or collapse, and once after a delay. Edit results return through
 * onActivityResult and refreshProposal, which update the held proposal. onBackPressed hands the
 * proposal back to a target fragment or to the activity.
 */
package com.dalnotec.presentation.ui.proposal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.utils.AttachmentHelper;
import com.dalnotec.presentation.adapters.proposals.ProposalCategoriesArrayAdapter;
import com.dalnotec.presentation.ui.custom.AnimExpandableView.AnimExpandableView;
import com.dalnotec.presentation.ui.custom.proposals.DecisionEngineView;
import com.dalnotec.presentation.ui.custom.proposals.ProposalAttachmentsView;
import com.dalnotec.presentation.ui.custom.proposals.ProposalButtonBarView;
import com.dalnotec.presentation.ui.custom.proposals.ProposalCategoryListView;
import com.dalnotec.presentation.ui.custom.proposals.ProposalDescriptionView;
import com.dalnotec.presentation.ui.custom.proposals.ProposalRecommendationView;
import com.dalnotec.scsdk.application.events.SCELoadFileAttachment;
import com.dalnotec.scsdk.application.events.SCEProgressDownloadEvent;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory;
import com.dalnotec.scsdk.domain.models.proposal.RecommendationInfo;
import com.dalnotec.scui.ui.base.OnBackPressed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener only for the tooltip button, the attachment item callback for
 * file opening, and OnBackPressed to return the proposal.
 */
public class ProposalDetailsFragment extends BaseProposalFragment implements View.OnClickListener, ProposalAttachmentsView.OnProposalItemClick, OnBackPressed {

    /**
     * Injected in onCreate, before super.onCreate runs.
     */
    @Inject
    AttachmentHelper attachmentHelper;

    private TextView tvStoreTrade;
    private TextView tvPriority;
    private TextView tvWoNumber;
    private TextView tvProvider;
    private TextView tvCurrency;
    private TextView tvSumTotal;
    private DecisionEngineView decisionEngine;
    private DecisionEngineView layDecisionBottom;
    private ImageView btnTooltip;
    private View layDecisionTop;
    private View layTotal;
    private ScrollView scroll;
    private ProposalCategoryListView lvCategories;
    private ProposalRecommendationView layExRecommendation;
    private ProposalAttachmentsView layExAttachments;
    private ProposalDescriptionView layExProjectDescrption;
    private ProposalButtonBarView buttonBar;

    /**
     * Built in onViewCreated from the default locale's number format, so grouping and decimal
     * symbols follow the device locale.
     */
    private DecimalFormat sumFormatter;
    /**
     * Null when the "PROPOSAL_EXT" argument is absent. onActivityResult may replace it with the
     * proposal an edit screen returns.
     */
    private Proposal proposal;

    /**
     * Set to the target status just before the matching edit or status call, and passed into the
     * edit call.
     */
    private String attemptStatus;
    /**
     * Pixels per dp, used to turn the pixel gap in setButtonBarBackground into dp.
     */
    private float density;
    /**
     * Tint used while the button bar overlaps the total row.
     */
    private int colorTransparent;

    /**
     * Attachment list of the last clicked proposal, kept so the download-finished event can reopen
     * the file with the same list.
     */
    private List<Attachment> curAttachmentList = new ArrayList<>();

    // Same instance for add and remove so the scroll listener is actually detached
    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = () -> setButtonBarBackground();


    /**
     * The bundle is expected to carry the proposal under "PROPOSAL_EXT". Without it the screen
     * stays unbound and back simply finishes the activity.
     */
    public static ProposalDetailsFragment newInstance(Bundle bundle) {
        ProposalDetailsFragment fragment = new ProposalDetailsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so attachmentHelper is already set during the base
        // class's creation work.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_proposal_details, container, false);
        // Caches every view reference before onViewCreated binds data into them.
        findViews(view);
        return view;
    }

    private void findViews(View view) {
        tvStoreTrade = view.findViewById(R.id.tvStoreTrade);
        tvPriority = view.findViewById(R.id.tvPriority);
        tvWoNumber = view.findViewById(R.id.tvWoNumber);
        tvCurrency = view.findViewById(R.id.tvCurrency);
        tvProvider = view.findViewById(R.id.tvProvider);
        tvSumTotal = view.findViewById(R.id.tvSumTotal);
        decisionEngine = view.findViewById(R.id.decisionEngine);
        layDecisionBottom = view.findViewById(R.id.layDecisionBottom);
        layDecisionTop = view.findViewById(R.id.layDecisionTop);
        btnTooltip = view.findViewById(R.id.btnTooltip);
        layTotal = view.findViewById(R.id.layTotal);
        scroll = view.findViewById(R.id.scroll);
        lvCategories = view.findViewById(R.id.lvCategories);
        layExProjectDescrption = view.findViewById(R.id.layExProjectDescrption);
        buttonBar = view.findViewById(R.id.buttonBar);
        layExRecommendation = view.findViewById(R.id.layExRecommendation);
        layExAttachments = view.findViewById(R.id.layExAttachments);
    }

    /**
     * One listener object serves both decision views, so top and bottom behave the same. MLP users
     * approve directly. Other users go through validateProposal, which receives
     * doApproveFromSource as its callback. Reject needs no validation.
     */
    private void setListeners() {
        DecisionEngineView.OnRecommendationAttemptListener onRecommendationAttemptListener =
                new DecisionEngineView.OnRecommendationAttemptListener() {
                    @Override
                    public void onApprove() {
                        if (userInfo.isMLPUser()){
                            doApproveFromSource(proposal);
                        }else {
                            proposalServiceHelper.validateProposal(proposal, userInfo, ProposalDetailsFragment.this::doApproveFromSource);
                        }
                    }

                    @Override
                    public void onReject() {
                        doRejectFromSource();
                    }
                };
        decisionEngine.setOnRecommendationAttemptListener(onRecommendationAttemptListener);
        layDecisionBottom.setOnRecommendationAttemptListener(onRecommendationAttemptListener);
        // Tooltip taps are handled in onClick.
        btnTooltip.setOnClickListener(this);
    }

    /**
     * Both decision areas are hidden when there is no proposal or the decision-engine feature is
     * off. Otherwise both views show the same recommendation type.
     */
    private void setRecommendationViewsState() {
        if (proposal == null || !userInfo.getFeatures().isDecisionEngineEnabled()) {
            layDecisionBottom.setVisibility(View.GONE);
            layDecisionTop.setVisibility(View.GONE);
            return;
        }

        String type;
        // The type from recommendation info takes precedence. The proposal's own recommendation
        // type is used only when that info is absent.
        if (proposal.getRecommendationInfo() == null) {
            type = proposal.getRecommendationType();

        } else {
            type = proposal.getRecommendationInfo().getType();
        }

        // The literal "None" selects the not-available state on both views.
        if (!type.equals("None")) {
            decisionEngine.showRecommendation(type);
            layDecisionBottom.showRecommendation(type);

        } else {
            decisionEngine.showRecommendationsNA();
            layDecisionBottom.showRecommendationsNA();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        colorTransparent = ContextCompat.getColor(getContext(), R.color.transparent_gray);

        // With the pattern below, 1234.5 prints as "1,234.50" in an English locale and "1.234,50"
        // in a German one. There are always two fraction digits and grouping is by three.
        sumFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        sumFormatter.applyPattern("###,##0.00");

        density = getResources().getDisplayMetrics().density;
        // The proposal comes only from the "PROPOSAL_EXT" argument. When it is missing, data
        // binding is skipped and setRecommendationViewsState hides the decision views.
        proposal = getArguments().getParcelable("PROPOSAL_EXT");

        if (proposal != null) {
            getActivity().setTitle(getString(R.string.PRP_num) + " " + proposal.getNumber());
            fillData(view);
        }

        setRecommendationViewsState();
        setListeners();
    }

    /**
     * Requires a non-null proposal. Binds every section, then sets button states, and the
     * decision-view check runs last.
     */
    private void fillData(View view) {
        getActivity().setTitle(getString(R.string.PRP_num) + " " + proposal.getNumber());

        View layWorkOrder = view.findViewById(R.id.layWorkOrder);
        // Without a work order the whole row is hidden. With one, an empty priority falls back to
        // the NORMAL string, and tapping the row opens the work order.
        if (proposal.getWorkOrder() == null) {
            layWorkOrder.setVisibility(View.GONE);
        } else {
            String woNumber = getString(R.string.WO_num) + " " + proposal.getWorkOrder().getId();
            tvWoNumber.setText(woNumber);
            String priority = TextUtils.isEmpty(proposal.getWorkOrder().getPriority()) ? getString(R.string.NORMAL) : proposal.getWorkOrder().getPriority();
            tvPriority.setText(priority);
            layWorkOrder.setOnClickListener(v -> onWorkOrderClick());
        }

        if (proposal.getStore() == null && TextUtils.isEmpty(proposal.getTrade())) {
            tvStoreTrade.setVisibility(View.GONE);
        } else {
            // Store code "S12" with trade "HVAC" gives "S12 - HVAC". Store only gives "S12". Trade
            // only gives "HVAC", and the separator appears only when a store is present.
            String storeTrade = (proposal.getStore() == null ? "" : proposal.getStore().getCode())
                    + (TextUtils.isEmpty(proposal.getTrade()) ? "" : (proposal.getStore() == null ? "" : " - ") + proposal.getTrade());
            tvStoreTrade.setText(storeTrade);
        }

        if (proposal.getProvider() == null) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setText(proposal.getProvider().getName());
        }

        tvCurrency.setText(proposal.getCurrency());
        // A zero total is written as the literal "0.00".
        String totalSum = proposal.getTotalSum() == 0 ? "0.00" : sumFormatter.format(proposal.getTotalSum());
        tvSumTotal.setText(totalSum);

        // Description expand or collapse changes the layout height, so it triggers a fresh button
        // bar background check.
        layExProjectDescrption.setProposal(proposal);
        layExProjectDescrption.setPhoneClickListener(v -> onPhoneClick());
        layExProjectDescrption.setOnExpandCollapseListener(onExpandCollapseListener);
        layExProjectDescrption.setProposalClickListener(this::showProposalDetails);

        // An empty attachment list hides the attachments section. The list itself must not be
        // null.
        if (proposal.getAttachmentList().isEmpty()) {
            layExAttachments.setVisibility(View.GONE);
        } else {
            layExAttachments.setProposal(proposal, this);
        }

        initList();

        boolean isProposalDisabled = !userInfo.getApplicationAccess().isProposalProcess();

        // The second argument is true when the proposal has an assignee, meaning a non-zero
        // assignedToId.
        buttonBar.setStatus(proposal.getStatusPrimary(), proposal.getAssignedToId() != 0);
        // MLP users on proposals with status Open, Reviewed or On Hold (in any case) get buttons
        // narrowed by the proposal's allowed actions. This applies to the bar and both decision
        // views.
        if (userInfo.isMLPUser()
        && (proposal.getStatusPrimary().equalsIgnoreCase("Open")
                || proposal.getStatusPrimary().equalsIgnoreCase("Reviewed")
                || proposal.getStatusPrimary().equalsIgnoreCase("On Hold"))){
            buttonBar.setButtonDisabledByProposalActions(proposal);
            decisionEngine.setButtonDisabledByProposalActions(proposal);
            layDecisionBottom.setButtonDisabledByProposalActions(proposal);
        }

        // Without proposal-process access the bar is disabled and never receives the status
        // listener.
        if(isProposalDisabled) {
            buttonBar.setButtonDisabled();

        } else {
            buttonBar.setStatusChangeAttemptListener(onStatusChangeAttempt);
            // The first background check is posted 100 ms later instead of running now, because
            // view heights are zero before layout.
            new Handler().postDelayed(this::setButtonBarBackground, 100);
        }

        if (userInfo.getFeatures().isDecisionEngineEnabled()) {
            // The panel receives the already formatted total string rather than the raw number.
            fillRecommendationData(totalSum);

        } else {
            layExRecommendation.setVisibility(View.GONE);
        }

        // Must run after the bar's buttons are set, since the decision views copy the bar's
        // disabled state.
        checkRecommendationButtonsState();
    }

    @Override
    public void onProposalItemClick(Proposal proposal, Attachment attachment) {
        if (proposal.getAttachmentList().size() != 0) {
            curAttachmentList = proposal.getAttachmentList();
            showProgress(R.string.Downloading);
            attachmentHelper.openFile(getActivity(), attachment, curAttachmentList);
        }
    }

    @Subscribe
    public void onProgressDownloadEvent(SCEProgressDownloadEvent event) {
        showProgress(getResources().getString(R.string.Downloading) + " " + Integer.toString(event.getPercentage()) + "%");
    }

    @Subscribe
    public void onLoadFileAttachment(SCELoadFileAttachment event) {
        hideProgress();
        attachmentHelper.openFile(getActivity(), event.getAttachment(), curAttachmentList);

    }

    /**
     * Returns early when there is no recommendation info, leaving the panel as laid out.
     * Percentages are cast to int, which truncates, so 87.9 shows as "87%".
     */
    private void fillRecommendationData(String totalSum) {
        if (proposal.getRecommendationInfo() == null) {
            return;
        }

        RecommendationInfo recommendationInfo = proposal.getRecommendationInfo();
        CharSequence scoreText = HtmlUtils.convertToStyledText("<b>" + getString(R.string.Grade) + " " + parseScoreString(proposal.getRecommendationInfo().getScore()) + "</b> " + getString(R.string.Scorecard));
        CharSequence feedbackText = null;
        CharSequence complianceText = null;

        if (recommendationInfo.getNegativePercent() != null) {
            feedbackText = HtmlUtils.convertToStyledText("<b>" + (int) proposal.getRecommendationInfo().getNegativePercent().floatValue() + "%</b> " + getString(R.string.WO_have_Negative_Feedback_or_Recalled));
        }

        if (recommendationInfo.getCompliancePercent() != null) {
            complianceText = HtmlUtils.convertToStyledText("<b>" + (int) proposal.getRecommendationInfo().getCompliancePercent().floatValue() + "%</b> " + getString(R.string.Provider_Compliance));
        }

        // Without median amounts the graph and amount text are hidden. Otherwise the no-data text
        // is hidden, and the amount position is computed only after both the amount and the
        // medians are set.
        if (recommendationInfo.getAmounts() == null) {
            layExRecommendation.graphView.setVisibility(View.GONE);
            layExRecommendation.textViewAmount.setVisibility(View.GONE);

        } else {
            layExRecommendation.textViewNoData.setVisibility(View.GONE);
            layExRecommendation.graphView.setAmount(proposal.getTotalSum());
            layExRecommendation.graphView.setMedians(recommendationInfo.getAmounts());
            layExRecommendation.graphView.calculateAmountPosition();

            // The short graph amount and currency are set only when the proposal's currency
            // matches the subscriber currency.
            if (proposal.getCurrency().equals(proposal.getSubscriberCurrency())) {
                // The graph's short amount drops the decimal part and any '.' or ',' grouping
                // separators, so "1,234.50" becomes "1234".
                layExRecommendation.graphView.setStringAmount(formatSum(totalSum));
                layExRecommendation.graphView.setCurrency(proposal.getSubscriberCurrency());
            }
        }

        // The amount text always shows the full formatted total, decimals included.
        layExRecommendation.textViewAmount.setText(totalSum);

        // An empty score or "None" shows the not-available message instead of the grade line.
        layExRecommendation.textViewScore.setText(recommendationInfo.getScore().isEmpty() || recommendationInfo.getScore().equals("None") ?
                getString(R.string.Contractor_Scorecard_data_not_available) : scoreText);

        layExRecommendation.textViewFeedback.setText(recommendationInfo.getNegativePercent() == null ?
                getString(R.string.WOs_have_Negative_Feedback_or_Recalled_data_not_available) : feedbackText);

        layExRecommendation.textViewCompliance.setText(recommendationInfo.getCompliancePercent() == null ?
                getString(R.string.Provider_Compliance_data_not_available) : complianceText);
    }

    /**
     * Trace for "1.234,50": the last '.' is at 1 and the last ',' is at 5, so cut is 5, the prefix
     * "1.234" loses its '.', and the result is "1234". A string with neither character comes back
     * unchanged.
     */
    private String formatSum(String sum) {
        // The last '.' or ',' is the decimal separator, since two fraction digits are always
        // printed. Any earlier '.' or ',' is a grouping separator and is removed.
        int cut = Math.max(sum.lastIndexOf('.'), sum.lastIndexOf(','));
        if (cut >= 0) {
            sum = sum.substring(0, cut).replace(".", "").replace(",", "");
        }

        return sum;
    }

    private String parseScoreString(String score) {
        // Every "Plus" becomes "+", so "APlus" is shown as "A+".
        if (score.contains("Plus")) {
            return score.replace("Plus", "+");

        } else {
            return score;
        }
    }

    /**
     * Disables both decision views when the bar's approve or reject button is disabled, or when
     * process access is missing. Nothing here re-enables them.
     */
    private void checkRecommendationButtonsState() {
        if (!buttonBar.btnApprove.isEnabled() || !buttonBar.btnReject.isEnabled()
                || !userInfo.getApplicationAccess().isProposalProcess()) {
            decisionEngine.disableButtons();
            layDecisionBottom.disableButtons();
        }
    }

    private void initList() {
        // Category rows are priced in the proposal's currency. Expanding or collapsing a row
        // rechecks the button bar background.
        ProposalCategoriesArrayAdapter adapterCategories = new ProposalCategoriesArrayAdapter(
                getActivity(), proposal.getAmountCategoryList(), proposal.getCurrency()
        );
        lvCategories.setAdapter(adapterCategories);
        lvCategories.setOnExpandCollapseItemListener(onExpandCollapseItemListener);
    }

    private void onWorkOrderClick() {
        // Does nothing without a proposal or work order. Otherwise it loads the work order by id
        // with request code 200.
        if (proposal != null && proposal.getWorkOrder() != null) {
            startLoadWorkOrder(proposal.getWorkOrder().getId(), 200);
        }
    }

    private void onPhoneClick(){
        // Dials only when the provider has a non-empty phone number.
        if(proposal != null && proposal.getProvider() != null
                && !TextUtils.isEmpty(proposal.getProvider().getPhone())){
            phoneStateHelper.dialPhone(proposal.getProvider().getPhone());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scroll != null) {
            // Scroll tracking is attached only while resumed and detached again in onPause.
            scroll.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (scroll != null) {
            scroll.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        }
    }

    /**
     * Compares the total row's bottom with the bar's top, both in screen pixels, reusing one
     * array. For example, a bottom at 900, a bar top at 860 and density 2 give 40/2 - 15 = 5, so
     * the bar is tinted. A bar top at 880 gives -5, so it stays transparent.
     */
    private void setButtonBarBackground() {
        final int[] winPos = {0, 0};
        layTotal.getLocationOnScreen(winPos);
        int maxSbTop = winPos[1] + layTotal.getHeight();
        buttonBar.getLocationOnScreen(winPos);
        int dTop = (int) ((maxSbTop - winPos[1]) / density) - 15;
        buttonBar.setBackgroundColor(dTop < 0 ? Color.TRANSPARENT : colorTransparent);
    }

    private void showProposalLimitAlert() {
        SpannableStringBuilder title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" +
                getString(R.string.Forbidden) + "</font>");
        new AlertDialog.Builder(getActivity(), R.style.SC_AlertDialog)
                .setTitle(title)
                .setMessage(R.string.This_proposal_amount_is_above_your_threshold)
                .setPositiveButton(R.string.OK, (dialog, i) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onBackPressed() {
        if ( proposal == null ){
            getActivity().finish();
            return;
        }

        Intent data = new Intent();
        data.putExtra("PROPOSAL_STATUS_EXT", proposal.getStatusPrimary());
        data.putExtra("PROPOSAL_EXT", proposal);

        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            getFragmentManager().popBackStack();

        } else {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ( proposal == null ){
            return;
        }

        if (requestCode == 402) {
            buttonBar.setStatus(proposal.getStatusPrimary(), proposal.getAssignedToId() != 0);
            layExProjectDescrption.invalidateRfp();

        } else {
            if ( resultCode == Activity.RESULT_OK && data != null && data.hasExtra("PROPOSAL_EXT") ) {
                proposal = (Proposal) data.getParcelableExtra("PROPOSAL_EXT");
                refreshProposal(proposal);

                if ( userInfo.isMLPUser() && (proposal.getStatusPrimary().equalsIgnoreCase("Open")
                        || proposal.getStatusPrimary().equalsIgnoreCase("Reviewed")
                        || proposal.getStatusPrimary().equalsIgnoreCase("On Hold"))){
                    buttonBar.setButtonDisabledByProposalActions(proposal);
                }
            }
        }

        checkRecommendationButtonsState();
    }

    @Override
    public Unit refreshProposal(Proposal proposal) {
        hideProgress();
        this.proposal.setStatusPrimary(proposal.getStatusPrimary());
        buttonBar.setStatus(proposal.getStatusPrimary(), proposal.getAssignedToId() != 0);
        this.proposal.setAssignedToId(proposal.getAssignedToId());
        this.proposal.setAssignedToName( proposal.getAssignedToName());
        this.proposal.setAssignedToEmail(proposal.getAssignedToEmail());
        layExProjectDescrption.setProposal(proposal);

        return Unit.INSTANCE;
    }

    /**
     * Reject from a decision view opens the edit screen with the extra true flag, unlike the
     * button bar's two-argument reject.
     */
    private void doRejectFromSource() {
        attemptStatus = "Rejected";
        startEditActivity(proposal, attemptStatus, true);
    }

    /**
     * Returns Unit so it can serve as the callback for validateProposal. It edits the proposal
     * passed in, not necessarily the held one.
     */
    private Unit doApproveFromSource(Proposal proposal) {
        attemptStatus = "Approved";
        startEditActivity(proposal, attemptStatus, true);

        return Unit.INSTANCE;
    }

    /**
     * Expanding or collapsing a category changes the content height, so the bar background is
     * recomputed.
     */
    private ProposalCategoryListView.OnExpandCollapseItemListener onExpandCollapseItemListener =
            new ProposalCategoryListView.OnExpandCollapseItemListener() {
                @Override
                public void onExpand(ProposalCategory category) {
                    setButtonBarBackground();
                }

                @Override
                public void onCollapse(ProposalCategory category) {
                    setButtonBarBackground();
                }
            };

    /**
     * The same recomputation applies for the expandable description view.
     */
    private AnimExpandableView.OnExpandCollapseListener onExpandCollapseListener =
            new AnimExpandableView.OnExpandCollapseListener() {
                @Override
                public void onExpand() {
                    setButtonBarBackground();
                }

                @Override
                public void onCollapse() {
                    setButtonBarBackground();
                }
            };

    private ProposalButtonBarView.OnStatusChangeAttemptListener onStatusChangeAttempt =
            new ProposalButtonBarView.OnStatusChangeAttemptListener() {
                @Override
                public void onApproveAttempt() {
                    startSetApproveStatus(proposal);
                }

                @Override
                public void onRejectAttempt() {
                    attemptStatus = "Rejected";
                    startEditActivity(proposal, attemptStatus);
                }

                @Override
                public void onHoldOnAttempt() {
                    attemptStatus = "On Hold";
                    startSetOnHoldStatus(proposal);
                }

                @Override
                public void onHoldOffAttempt() {
                    attemptStatus = "Open";
                    startSetOpenStatus(proposal);
                }

                @Override
                public void onAssignAttempt() {
                    loadAssignList(proposal);
                }
            };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnTooltip) {
            SpannableStringBuilder title = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(R.string.app_name) + "</font>");
            new AlertDialog.Builder(getActivity(), R.style.SC_AlertDialog)
                    .setTitle(title)
                    .setMessage(R.string.recommendation_tip)
                    .setPositiveButton(R.string.OK, (dialog, i) -> dialog.dismiss())
                    .show();
        }
    }
}
