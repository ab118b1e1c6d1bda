/*
 * Lets the user move a proposal to the status passed in the arguments (approve, reject, put on
 * hold or resume), inflating one of four layouts for that status. Users whose info reports
 * isMLPUser approve and reject through escalateProposal with an Escalate object; other users go
 * through putProposalStatus with a PutProposalStatusRequestDTO. The loaded reason list, the chosen
 * reason, the comment text and the isFinalApproval and nextLevel fields are shared state that
 * checkApproveProceedEnable and canReject read to decide whether an action may proceed. Reasons
 * arrive through repository callbacks and a sticky SelectProposalReasonEvent. Every server call
 * ends in onLoadProposal, which finishes the host activity with the updated proposal.
 */
package com.dalnotec.presentation.ui.proposal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.events.SelectProposalReasonEvent;
import com.dalnotec.application.service.ProposalServiceHelper;
import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.presentation.ui.NavigateManager;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.proposal.Escalate;
import com.dalnotec.scsdk.domain.models.proposal.LevelEscalateTo;
import com.dalnotec.scsdk.domain.models.proposal.MlpRecommendations;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason;
import com.dalnotec.scsdk.domain.models.user.UserInfo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditorProposalStatusFragment extends SCUIBaseFragment {

    /**
     * The bundle must hold "PROPOSAL_STATUS_EXT" and "PROPOSAL_EXT". Non-MLP approvals also read
     * "WO_EXT", and MLP approvals read "MLP_ESCALATE_EXT".
     */
    public static EditorProposalStatusFragment newInstance(Bundle bundle) {
        EditorProposalStatusFragment fragment = new EditorProposalStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * REQ_SELECT_REJECT_USERS is the target request code given to the recipients fragment.
     * REQ_PUT_PROPOSAL_STATUS is only compared against in onActivityResult.
     */
    private static final int REQ_PUT_PROPOSAL_STATUS = 403;
    private static final int REQ_SELECT_REJECT_USERS = 404;
    private String status;
    private EditText etComment;
    private TextView tvWoNumber;
    private TextView tvMLPLevel;
    private TextView tvPrpTrade;
    private TextView tvCategoryPriority;
    private TextView tvPRPNumber;
    private TextView btnSelectPeople;
    private View layApprovalReason;
    private Proposal proposal;
    private ProposalReason reason;
    private Escalate escalate;
    private UserInfo userInfo;
    private LinearLayout proposalActionLayout;
    private TextView btnProceedApprove;
    private TextView btnSelectReason;
    private View mlpInfo;
    private ProposalServiceHelper proposalServiceHelper;
    /**
     * Stays false unless isFinalApproval(String) runs, which happens only for MLP users on the
     * Approved or Rejected status. nextLevel keeps "" when no escalation level matches.
     */
    private boolean isFinalApproval = false;
    private String nextLevel = "";
    /**
     * Starts empty, so checkApproveProceedEnable does not require a reason until a non-empty list
     * has been loaded.
     */
    private List<ProposalReason> reasonList = new ArrayList<>();

    @Inject CategoryRepo categoryRepo;
    @Inject ProposalRepo proposalRepo;
    @Inject PriorityRepo priorityRepo;
    @Inject UserInfoRepo userInfoRepo;
    @Inject WorkOrderRepo workOrderRepo;
    @Inject PhoneStateHelper phoneStateHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come first because userInfoRepo is an injected field that the next line
        // reads.
        SCApplication.component.inject(this);
        userInfo = userInfoRepo.get();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A status outside the four known values falls back to the open layout. A missing status
        // is null, and a switch on a null String throws NullPointerException.
        status = getArguments().getString("PROPOSAL_STATUS_EXT");
        proposal = getArguments().getParcelable("PROPOSAL_EXT");

        switch (status) {
            case "Open":
                return inflater.inflate(R.layout.proposal_edit_status_open_view, container, false);
            case "Approved":
                return inflater.inflate(R.layout.proposal_edit_status_approve_view, container, false);
            case "Rejected":
                return inflater.inflate(R.layout.proposal_edit_status_reject_view, container, false);
            case "On Hold":
                return inflater.inflate(R.layout.proposal_edit_status_onhold_view, container, false);
            default:
                return inflater.inflate(R.layout.proposal_edit_status_open_view, container, false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pans the window instead of resizing it when the keyboard opens over the comment field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Every edit to the comment re-evaluates whether the proceed button is enabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkApproveProceedEnable();
            }
        };

        // Not every view exists in all four layouts, which is why btnProceedApprove, woGroup,
        // layApprovalReason and the action buttons are null-checked before use.
        proposalActionLayout = view.findViewById(R.id.action_selector);
        etComment = view.findViewById(R.id.etComment);
        etComment.addTextChangedListener(textWatcher);
        tvWoNumber = view.findViewById(R.id.wo_number);
        tvPRPNumber = view.findViewById(R.id.prp_number);
        tvMLPLevel = view.findViewById(R.id.tv_title_level);
        tvCategoryPriority = view.findViewById(R.id.wo_category_and_priority);
        layApprovalReason = view.findViewById(R.id.layApprovalReason);
        btnProceedApprove = view.findViewById(R.id.btnProceedApprove);
        mlpInfo = view.findViewById(R.id.mlpInfo);
        btnSelectPeople=view.findViewById(R.id.action_select_people);
        tvPrpTrade = view.findViewById(R.id.tvPrpTrade);
        if (btnProceedApprove != null)
            btnProceedApprove.setOnClickListener(v -> onApproveProceed());

        View woGroup = view.findViewById(R.id.wo_group);
        if (woGroup != null) {
            // The group is hidden only for a non-MLP user on a proposal without a work order. An
            // MLP user without a work order keeps the group, and showMLPApproveFields fills it
            // from the escalation data.
            if (proposal.getWorkOrder() == null && !userInfo.isMLPUser()) {
                woGroup.setVisibility(View.GONE);
            } else if (proposal.getWorkOrder() != null && tvWoNumber!=null){
                String textWoNum = getString(R.string.WO_num) + " " + proposal.getWorkOrder().getId();
                tvWoNumber.setText(textWoNum);
                String textCategoryTitle = proposal.getWorkOrder().getCategory() + " - " + proposal.getWorkOrder().getPriority();
                tvCategoryPriority.setText(textCategoryTitle);
            }
        }

        setActionButtonsListeners(view);
        btnSelectReason = view.findViewById(R.id.action_select_reason);

        // The reason section stays visible only on Approved, and only when the approve-reason
        // feature is on or the user is MLP. For example, a non-MLP approval with the feature off
        // hides it, and any rejection hides it.
        if (layApprovalReason != null && (!status.equals("Approved") || (!userInfo.getFeatures().isProposalApproveReason() && !userInfo.isMLPUser()))) {
            layApprovalReason.setVisibility(View.GONE);
        }

        // MLP users get escalation-driven fields. Non-MLP users fill fields only when approving,
        // from the "WO_EXT" work order, so their other statuses show just the layout defaults.
        if (userInfo.isMLPUser())
            showMLPInfo();
        else if (status.equals("Approved"))
            showApproveFields(getArguments().getParcelable("WO_EXT"));

        // The host activity is cast to SCUIBaseActivity, so this fragment must live in one. The
        // helper carries out every status and escalation request below.
        proposalServiceHelper = new ProposalServiceHelper((SCUIBaseActivity) getActivity());
    }

    private void showMLPInfo() {
        // Only Approved and Rejected resolve the escalation level. On Hold and Open leave
        // isFinalApproval false and nextLevel empty.
        switch (status) {
            case "Approved":
                isFinalApproval(getString(R.string.Approve));
                showMLPApproveFields();
                break;
            case "Rejected":
                isFinalApproval(getString(R.string.Reject));
                showMLPRejectFields();
                break;
            case "On Hold":
                break;
            case "Open":
                break;
        }
    }

    private void isFinalApproval(String action) {
        // Takes the first level, in list order, whose action equals the given localized action
        // text ignoring case. That level makes this step non-final and supplies nextLevel. If no
        // level matches, the action is final.
        for (LevelEscalateTo level : proposal.getLevelEscalateToList()) {
            if (level.getAction().equalsIgnoreCase(action)) {
                isFinalApproval = false;
                nextLevel = level.getEscalateToLevel();
                return;
            }
        }
        isFinalApproval = true;
    }

    private void showMLPApproveFields() {
        // The category comes from the escalation and the trade from the proposal, and both are
        // passed to the approval-reason lookup below.
        escalate = getArguments().getParcelable("MLP_ESCALATE_EXT");
        String category = escalate.getCategory();
        String trade = proposal.getTrade();

        String textPrpNum = getString(R.string.PRP_num) + " " + proposal.getNumber();
        tvPRPNumber.setText(textPrpNum);
        String textWoNum;
        // A tracking number of 0 shows the NEW string after the WO label in place of a number.
        if (escalate.getTrackingNumber() == 0)
            textWoNum = getString(R.string.WO_num) + getString(R.string.NEW);
        else
            textWoNum = getString(R.string.WO_num) + " - " + escalate.getTrackingNumber();
        String textCategoryTitle = escalate.getCategory() + " - " + escalate.getPriority();

        tvWoNumber.setText(textWoNum);
        tvCategoryPriority.setText(textCategoryTitle);

        overwriteMlpCommentsAndReason(getString(R.string.Approve));

        // When non-final, the header shows the next level instead of the work-order details, and
        // the button is relabelled Escalate. When final, the button is re-evaluated now because
        // the comment may have just been prefilled.
        if (!isFinalApproval) {
            tvMLPLevel.setText(getString(R.string.Escalate_to_MLP_Approval) + nextLevel);
            tvWoNumber.setVisibility(View.GONE);
            tvMLPLevel.setVisibility(View.VISIBLE);
            tvWoNumber.setVisibility(View.GONE);
            tvCategoryPriority.setVisibility(View.GONE);
            btnProceedApprove.setText(R.string.Escalate);
        } else {
            checkApproveProceedEnable();
        }
        // Reasons load asynchronously, and onLoadProposalReasonListLoad enables the reason button
        // and re-checks the proceed button. Without the feature, the reason button is hidden and
        // no reason is sent.
        if (userInfo.getFeatures().isProposalApproveReason()) {
            layApprovalReason.setVisibility(View.VISIBLE);
            showProgress(R.string.Get_Reasons);
            proposalRepo.loadApprovalReasonList(trade, category, this::onLoadProposalReasonListLoad);
        } else {
            btnSelectReason.setVisibility(View.GONE);
        }
    }

    private void showMLPRejectFields() {
        overwriteMlpCommentsAndReason(getString(R.string.Reject));
        // A final rejection only hides the level title. A non-final one shows the MLP block with
        // the PRP number, trade and next level, and hides recipient selection.
        if (isFinalApproval) {
            tvMLPLevel.setVisibility(View.GONE);
        } else {
            mlpInfo.setVisibility(View.VISIBLE);
            String ttlPrpTrade =  getString(R.string.PRP_num) + " " + proposal.getNumber() + " - " + proposal.getTrade();
            tvPrpTrade.setText(ttlPrpTrade);
            String ttlLevel =  "Reject and forward to" + "\n" + "MLP Approval " + nextLevel;
            tvMLPLevel.setText(ttlLevel);
            btnSelectPeople.setVisibility(View.GONE);
        }
    }

    // Prefills the comment and reason from the latest MLP recommendation when it matches the given action
    private void overwriteMlpCommentsAndReason(String action) {
        // Only the last recommendation is considered, and its comment replaces any typed text. An
        // empty approval reason leaves reason untouched. Otherwise the reason is built from the
        // recommendation's reject code id and posted as a sticky event, so onSelectProposalReason
        // can pick it up and label the reason button.
        if (proposal.getMlpRecommendations().size() >= 1) {
            if (action.equalsIgnoreCase(proposal.getMlpRecommendations().get(proposal.getMlpRecommendations().size() - 1).getStatus())) {
                etComment.setText(proposal.getMlpRecommendations().get(proposal.getMlpRecommendations().size() - 1).getComment());
                String approvalReason = proposal.getMlpRecommendations().get(proposal.getMlpRecommendations().size() - 1).getApprovalReason();
                if (!approvalReason.isEmpty()) {
                    reason = new ProposalReason(proposal.getMlpRecommendations().get(proposal.getMlpRecommendations().size() - 1).getRejectCodeId(), approvalReason);
                    EventBus.getDefault().postSticky(new SelectProposalReasonEvent(reason));
                }
            }
        }
    }

    private void setActionButtonsListeners(View view) {
        // Buttons absent from the inflated layout are skipped, and every button present routes to
        // onClick.
        int[] buttonIdArray = {R.id.action_proceed_reject, R.id.action_proceed_onhold, R.id.action_proceed_resume, R.id.action_select_people, R.id.action_cancel, R.id.action_cancel, R.id.action_select_reason};
        for (int id : buttonIdArray) {
            View button = view.findViewById(id);
            if (button != null)
                button.setOnClickListener(this::onClick);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_proceed_reject:
                doActionReject();
                break;
            case R.id.action_select_people:
                doActionSelectPeople();
                break;
            case R.id.action_proceed_onhold:
                doActionOnHold();
                break;
            case R.id.action_proceed_resume:
                doActionResume();
                break;
            // On Approved, the chooser opens with the list already loaded in show*ApproveFields.
            // On Rejected, rejection reasons are fetched first, and the callback opens the chooser
            // because the status is not Approved.
            case R.id.action_select_reason:
                if ("Approved".equals(status))
                    new NavigateManager(getActivity()).navigateToChoiceProposalReason(reasonList, "Approved".equals(status));
                else if ("Rejected".equals(status)) {
                    showProgress(R.string.Get_Reasons);
                    proposalRepo.loadRejectionReasonList(this::onLoadProposalReasonListLoad);
                }
                break;
            case R.id.action_cancel:
                doActionCancel();
                break;
            default:
                // Any other id closes the activity without setting a result.
                getActivity().finish();
        }
    }

    @Subscribe(sticky = true)
    public void onSelectProposalReason(SelectProposalReasonEvent event) {
        // The sticky event is removed on receipt so that a later subscriber does not replay the
        // same selection.
        EventBus.getDefault().removeStickyEvent(event);

        reason = event.getData();
        if (btnSelectReason != null)
            btnSelectReason.setText(getString(R.string.Reason) + ": " + reason.getName());
        checkApproveProceedEnable();
    }

    /**
     * This is the non-MLP approve path, using the work order passed as "WO_EXT". When the reason
     * feature is off, hideProgress is still called, and no reasons are loaded, so reasonList stays
     * empty.
     */
    public void showApproveFields(WorkOrder workOrder){
        String textPrpNum = getString(R.string.PRP_num) + " " + proposal.getNumber();
        tvPRPNumber.setText(textPrpNum);
        String category = workOrder.getCategory();
        String trade = workOrder.getTrade();

        String textWoNum = getString(R.string.WO_num) + " " + workOrder.getId();
        String textCategoryTitle = workOrder.getCategory() + " - " + workOrder.getPriority();

        tvWoNumber.setText(textWoNum);
        tvCategoryPriority.setText(textCategoryTitle);

        if (userInfo.getFeatures().isProposalApproveReason()) {
            layApprovalReason.setVisibility(View.VISIBLE);
            showProgress(R.string.Get_Reasons);
            proposalRepo.loadApprovalReasonList(trade, category, this::onLoadProposalReasonListLoad);
        } else {
            hideProgress();
        }
    }

    /**
     * Returns Unit because it is passed as a Kotlin function reference to the repository. For any
     * status other than Approved, the chooser opens as soon as the list arrives. For Approved, an
     * empty list disables the reason button.
     */
    public Unit onLoadProposalReasonListLoad(List<ProposalReason> reasonList) {
        hideProgress();
        this.reasonList = reasonList;
        if(!"Approved".equals(status))
            new NavigateManager(getActivity()).navigateToChoiceProposalReason(this.reasonList, "Approved".equals(status));
        else {
            btnSelectReason.setEnabled(this.reasonList.size() != 0);
            checkApproveProceedEnable();
        }
        return Unit.INSTANCE;
    }

    private void checkApproveProceedEnable() {
        // && binds tighter than ||. The button is enabled when the comment is non-empty and either
        // no reasons were loaded or one is chosen, or whenever an MLP user is at a non-final
        // level. For example, with 3 reasons loaded, no reason chosen and the comment "ok", a
        // non-MLP user sees it disabled until a reason is picked.
        boolean enabled = (reasonList.size() == 0 || reason != null) && !TextUtils.isEmpty(etComment.getText()) || (userInfo.isMLPUser() && !isFinalApproval);
        if (btnProceedApprove != null)
            btnProceedApprove.setEnabled(enabled);
    }

    private void attemptPutProposalStatus(@StringRes int progressTextId, String status, String approverEmailsString, String providerEmail) {
        // With no proposal, nothing is sent and no progress is shown.
        if (proposal == null)
            return;

        String comment = etComment.getText().toString();
        // "DecisionEngine" is sent only when that feature is enabled and the "ARGS_FROM_SOURCE"
        // argument is non-empty; otherwise "Standard" is sent.
        final String source = userInfo.getFeatures().isDecisionEngineEnabled() && !TextUtils.isEmpty(getArguments().getString("ARGS_FROM_SOURCE")) ? "DecisionEngine" : "Standard";
        showProgress(progressTextId);
        PutProposalStatusRequestDTO body = new PutProposalStatusRequestDTO(proposal, comment, source, reason);
        body.setUserEmail(approverEmailsString);
        body.setProviderEmail(providerEmail);
        proposalServiceHelper.putProposalStatus(proposal, status, body, this::onLoadProposal);
    }

    private void onApproveProceed() {
        // escalate is the object read from the arguments in showMLPApproveFields. The comment is
        // always copied, while the reason name and id are copied only when the feature is on and a
        // reason was chosen.
        if (userInfo.isMLPUser()) {
            showProgress("");
            escalate.setComment(etComment.getText().toString());
            if (userInfo.getFeatures().isProposalApproveReason() && reason!=null) {
                escalate.setReasonString(reason.getName());
                escalate.setRejectCodeId(reason.getId());
            }
            proposalServiceHelper.escalateProposal(proposal.getId(), escalate, this::onLoadProposal);
        } else {
            // Approval by a non-MLP user sends no approver or provider emails.
            attemptPutProposalStatus(R.string.Approve_WO, "Approved", "", "");
        }
    }

    private void doActionSelectPeople() {
        phoneStateHelper.hideSoftKeyboard(getView());

        Bundle bundle = new Bundle();
        // The recipients fragment is stacked on the R.id.fragment container under its class name.
        // Its result comes back to onActivityResult with REQ_SELECT_REJECT_USERS because of the
        // target set below.
        bundle.putInt("PROPOSAL_ID_EXT", proposal.getId());
        bundle.putParcelable("PROVIDER_EXT", proposal.getProvider());

        Fragment fragment = ProposalAddEmailRecipientsFragment.newInstance(bundle);
        String backStateName = fragment.getClass().getName();
        fragment.setTargetFragment(this, REQ_SELECT_REJECT_USERS);
        getFragmentManager()
                .beginTransaction()
                .add(R.id.fragment, fragment, backStateName)
                .addToBackStack(backStateName)
                .commit();

    }

    private void doActionReject() {
        // MLP users send a new Escalate with the "Reject" action, the typed comment and the
        // current reason. Other users send Rejected with no approver emails and with the provider
        // email.
        if (canReject()) {
            showProgress("");
            if (userInfo.isMLPUser()) {
                escalate = new Escalate("Reject", null, null, null, null, null, null, etComment.getText().toString(), reason, null);
                proposalServiceHelper.escalateProposal(proposal.getId(), escalate, this::onLoadProposal);
            } else {
                attemptPutProposalStatus(R.string.Reject, "Rejected", "", getProviderEmail());
            }
        }
    }

    private String getProviderEmail() {
        // The recipient email is preferred over the general email, and an empty string is returned
        // when the provider is missing or neither email is set.
        if (proposal.getProvider() != null && !TextUtils.isEmpty(proposal.getProvider().getRecipientEmail()))
            return proposal.getProvider().getRecipientEmail();

        if (proposal.getProvider() != null && !TextUtils.isEmpty(proposal.getProvider().getEmail()))
            return proposal.getProvider().getEmail();

        return "";
    }

    private void doActionOnHold() {
        showProgress(R.string.On_Hold);
        // The literal "On Hold" goes in the comment position of the body, not the typed comment,
        // and no reason is sent.
        PutProposalStatusRequestDTO body = new PutProposalStatusRequestDTO(proposal, "On Hold", "Standard", null);
        proposalServiceHelper.putProposalStatus(proposal, "On Hold", body, this::onLoadProposal);
    }

    private void doActionResume() {
        showProgress(R.string.Resume);
        // Resuming sends the status "Open" with "Resume" as the body comment.
        PutProposalStatusRequestDTO body = new PutProposalStatusRequestDTO(proposal, "Resume", "Standard", null);
        proposalServiceHelper.putProposalStatus(proposal, "Open", body, this::onLoadProposal);
    }

    private void doActionCancel() {
        // Finishing with RESULT_CANCELED tells the caller that nothing changed.
        proposalActionLayout.setVisibility(View.GONE);
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }


    /**
     * Every status and escalation request ends here. It hands back the updated proposal under
     * "PROPOSAL_EXT" with RESULT_OK and closes the activity.
     */
    public Unit onLoadProposal(Proposal proposal) {
        hideProgress();
        Intent data = new Intent();
        data.putExtra("PROPOSAL_EXT", proposal);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // This branch only sets a result carrying the current status and proposal id, and leaves
        // the activity open.
        if (reqCode == REQ_PUT_PROPOSAL_STATUS) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("PROPOSAL_STATUS_EXT", status);
                intent.putExtra("PROPOSAL_ID_EXT", proposal.getId());
                getActivity().setResult(resultCode, intent);
            }
        } else if (reqCode == REQ_SELECT_REJECT_USERS) {
            if (resultCode == Activity.RESULT_OK) {
                doActionRejectUsers(data);
            }
        }
    }

    private void doActionRejectUsers(Intent data) {
        // The recipients fragment returns the chosen approver emails as one string under
        // "EMAIL_LIST_EXT". The flow matches doActionReject, except that these emails are also
        // sent: as the last Escalate argument for MLP users, and as the user email for others.
        String approverEmailsString = data.getStringExtra("EMAIL_LIST_EXT");
        if (canReject()) {
            if(userInfo.isMLPUser()){
                showProgress("");
                escalate = new Escalate("Reject", null, null, null, null, null, null, etComment.getText().toString(), reason, approverEmailsString);
                proposalServiceHelper.escalateProposal(proposal.getId(), escalate, this::onLoadProposal);
            } else {
                attemptPutProposalStatus(R.string.Reject, "Rejected", approverEmailsString, getProviderEmail());
            }
        }
    }

    private boolean canReject() {
        // Non-MLP users always need a reason. At a final level, which only MLP users reach, both a
        // reason and a comment are required. An MLP user at a non-final level may reject with
        // neither.
        if (reason == null && !userInfo.isMLPUser()) {
            Toast.makeText(getActivity(), R.string.Reason_is_required, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (isFinalApproval && (reason == null || etComment.getText().toString().isEmpty())) {
            Toast.makeText(getActivity(), R.string.Reason_and_comments_are_required, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
