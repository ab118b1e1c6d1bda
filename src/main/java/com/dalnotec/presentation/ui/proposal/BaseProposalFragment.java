/*
 * Holds the proposal actions shared by proposal fragments: putting a proposal on hold, resuming
 * it, approving it, assigning it, showing its details and opening its work order. onCreate reads
 * the current user and builds a ProposalServiceHelper. Status changes take one of two paths: MLP
 * users escalate by proposal id, while other users put a status request. Both paths then call the
 * subclass's refreshProposal. Approval is an asynchronous chain from startSetApproveStatus through
 * setApproveStatus, optionally startLoadWorkOrder and onGetWorkOrder, to ApproveWithWO. Steps in
 * the chain share state through the workProposal and request fields.
 */
package com.dalnotec.presentation.ui.proposal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dalnotec.R;
import com.dalnotec.application.service.ProposalServiceHelper;
import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.presentation.ui.NavigateManager;
import com.dalnotec.presentation.ui.workorder.WorkOrderDetailsActivity;
import com.dalnotec.presentation.ui.workorder.editors.EditorActivity;
import com.dalnotec.scsdk.application.events.SCEWorkOrderNotFoundEvent;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO;
import com.dalnotec.scsdk.domain.models.Provider;
import com.dalnotec.scsdk.domain.models.WorkOrder;
import com.dalnotec.scsdk.domain.models.proposal.Escalate;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo;
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm;
import com.dalnotec.scsdk.domain.models.user.UserInfo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity;
import com.dalnotec.scui.ui.base.SCUIBaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseProposalFragment extends SCUIBaseFragment {

    @Inject
    ProposalRepo proposalRepo;
    @Inject
    WorkOrderRepo workOrderRepo;
    @Inject
    UserInfoRepo userInfoRepo;
    @Inject
    CategoryRepo categoryRepo;
    @Inject
    PriorityRepo priorityRepo;
    @Inject
    PhoneStateHelper phoneStateHelper;

    /**
     * Set in onCreate from the hosting activity, so the action methods need the fragment to be
     * created first.
     */
    protected ProposalServiceHelper proposalServiceHelper;
    protected UserInfo userInfo;

    /**
     * Proposal for the pending approval or assignment; asynchronous callbacks read it, so the
     * starting method must assign it before issuing its request.
     */
    private Proposal workProposal;
    protected ServiceRequestInfo serviceRequestInfo;
    /**
     * Last request code given to startLoadWorkOrder; onGetWorkOrder branches on it. For example,
     * 200 opens work order details, and 403 (sent by setApproveStatus) continues the approval.
     */
    private int request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is read once at creation, and the MLP check and the caller name use this copy.
        userInfo = userInfoRepo.get();
        proposalServiceHelper = new ProposalServiceHelper((SCUIBaseActivity) getActivity());
    }

    // request 200 opens the loaded work order; any other request continues proposal approval
    void startLoadWorkOrder(int WOId, int request) {
        // A work order id of 0 returns before any progress or load, so no callback follows; in the
        // approval path this ends the flow.
        if (WOId == 0) return;
        // Stored before the load so the callback sees the code that belongs to this request.
        this.request = request;
        if (request == 200)
            showProgress(R.string.Get_Workorder);
        else
            showProgress(R.string.Get_Proposal);
        // The loaded work order arrives in onGetWorkOrder, and the not-found case is handled by
        // onNotFoundWorkOrder.
        workOrderRepo.loadWorkOrderById(WOId, this::onGetWorkOrder);
    }

    void goToWoDetails(WorkOrder workOrder) {
        Intent intent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
        // Opens the details screen as non-modal with the work order as an extra, using request
        // code 0 on this fragment.
        intent.putExtra("IS_MODAL_EXT", false);
        intent.putExtra("WO_EXT", workOrder);
        startActivityForResult(intent, 0);
    }

    /**
     * Returns Unit because it serves as a Kotlin callback; with any request other than 200,
     * workProposal must already be set.
     */
    public Unit onGetWorkOrder(WorkOrder workOrder) {
        hideProgress();
        if (request == 200)
            goToWoDetails(workOrder);
        else {
            workProposal.setWorkOrder(workOrder);
            ApproveWithWO();
        }

        return Unit.INSTANCE;
    }

    /**
     * EventBus delivers this only while the fragment is registered on the bus; it hides the
     * progress that startLoadWorkOrder showed.
     */
    @Subscribe
    public void onNotFoundWorkOrder(SCEWorkOrderNotFoundEvent event) {
        hideProgress();
        showNotFoundWOAlert();
    }

    private void showNotFoundWOAlert() {
        // The title is wrapped in a font tag so HtmlUtils renders it as colored styled text.
        CharSequence title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" + getString(R.string.ERROR) + "</font>");
        new AlertDialog.Builder(getActivity(), R.style.SC_AlertDialog)
                .setTitle(title)
                .setMessage(R.string.Workorder_not_found)
                .setPositiveButton(R.string.OK, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }


    public void startEditActivity(Proposal proposal, String status) {
        Intent intent = new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("TYPE_EDITABLE_EXT", "PROPOSAL_STATUS_TYPE_EDITABLE");
        intent.putExtra("PROPOSAL_STATUS_EXT", status);
        intent.putExtra("PROPOSAL_EXT", proposal);
        // Started from the activity with code 401, so the result goes to the activity's
        // onActivityResult, not the fragment's.
        getActivity().startActivityForResult(intent, 401);
    }

    public void startEditActivity(Proposal proposal, String status, boolean isFromSource) {
        Intent intent = new Intent(getActivity(), EditorActivity.class);
        intent.putExtra("TYPE_EDITABLE_EXT", "PROPOSAL_STATUS_TYPE_EDITABLE");
        intent.putExtra("PROPOSAL_STATUS_EXT", status);
        intent.putExtra("PROPOSAL_EXT", proposal);
        // Same as the two-argument overload, plus the ARGS_FROM_SOURCE flag.
        intent.putExtra("ARGS_FROM_SOURCE", isFromSource);
        getActivity().startActivityForResult(intent, 401);
    }

    protected void startSetOnHoldStatus(Proposal proposal) {
        showProgress(R.string.On_Hold);

        // MLP users escalate by proposal id with action "OnHold"; all other users put a status
        // request built from the whole proposal. Both paths refresh through refreshProposal.
        if (userInfo.isMLPUser()) {
            Escalate newProposalStatus = new Escalate("OnHold", null, null, null, null, null, null, null, null, null);
            proposalServiceHelper.escalateProposal(proposal.getId(), newProposalStatus, this::refreshProposal);
            return;
        }

        PutProposalStatusRequestDTO newProposalStatus = new PutProposalStatusRequestDTO(proposal, "On Hold", "On Hold", null);
        proposalServiceHelper.putProposalStatus(proposal, "On Hold", newProposalStatus, this::refreshProposal);
    }

    protected void startSetOpenStatus(Proposal proposal) {
        showProgress(R.string.Resume);

        if (userInfo.isMLPUser()) {
            Escalate newProposalStatus = new Escalate("Return", null, null, null, null, null, null, null, null, null);
            proposalServiceHelper.escalateProposal(proposal.getId(), newProposalStatus, this::refreshProposal);
            return;
        }

        // The request body carries "Resume" and "On Hold", while the target status passed to the
        // helper is "Open".
        PutProposalStatusRequestDTO newProposalStatus = new PutProposalStatusRequestDTO(proposal, "Resume", "On Hold", null);
        proposalServiceHelper.putProposalStatus(proposal, "Open", newProposalStatus, this::refreshProposal);
    }

    protected void startSetApproveStatus(Proposal proposal) {
        // Saved before validation because ApproveWithWO and onGetWorkOrder read it later.
        workProposal = proposal;

        if (userInfo.isMLPUser()) {
            setApproveStatus(proposal);
            return;
        }

        // Non-MLP users pass through validateProposal, which receives setApproveStatus as its
        // callback; MLP users skip this step.
        proposalServiceHelper.validateProposal(proposal, userInfo, this::setApproveStatus);
    }

    private Unit setApproveStatus(Proposal proposal){
        // If the proposal links a work order, that work order is loaded first with code 403, so
        // onGetWorkOrder attaches it and then approves; otherwise approval goes straight on.
        if (proposal.getWorkOrder() != null) {
            startLoadWorkOrder(proposal.getWorkOrder().getId(), 403);
            return Unit.INSTANCE;
        }

        ApproveWithWO();
        return Unit.INSTANCE;
    }

    private void ApproveWithWO() {
        // A new request info replaces the field each time, so no data from an earlier approval
        // carries over.
        serviceRequestInfo = new ServiceRequestInfo();
        // Uses the full name, or the short name when the full name is null or empty.
        serviceRequestInfo.setCallerName(TextUtils.isEmpty(userInfo.getFullName()) ? userInfo.getName() : userInfo.getFullName());
        ArrayList<Provider> providers = new ArrayList<>();
        // The provider list holds zero or one entry, depending on whether the proposal has a
        // provider.
        if (workProposal.getProvider() != null) {
            providers.add(workProposal.getProvider());
        }

        serviceRequestInfo.setProviderList(providers);

        // On the confirm step the category, priority and scheduled date stay editable, while the
        // provider and NTE are fixed.
        SetupRequestConfirm confirm = new SetupRequestConfirm();
        confirm.setChangeableCategory(true);
        confirm.setChangeablePriority(true);
        confirm.setChangeableProvider(false);
        confirm.setChangeableScheduledDate(true);
        confirm.setChangeableNte(false);

        serviceRequestInfo.setSetupRequestConfirm(confirm);

        NavigateManager manager = new NavigateManager(getActivity());
        manager.navigateToProposalSelectWOInformationActivity(workProposal, serviceRequestInfo);
    }

    /**
     * Subclasses reload or redraw the proposal after a status change; it returns Unit to serve as
     * a callback.
     */
    abstract Unit refreshProposal(Proposal proposal);

    protected void loadAssignList(Proposal proposal) {
        workProposal = proposal;
        // Passing null shows progress with no message; onLoadProposalAssignUserList hides it.
        showProgress(null);
        proposalRepo.getProposalAssignUserList(proposal.getId(), this::onLoadProposalAssignUserList);
    }

    protected void showProposalDetails(Proposal proposal) {
        // Request code 402 is passed to the helper, which loads the proposal by id and shows it.
        proposalServiceHelper.getAndShowProposalDetailsById(proposal.getId(), 402);
    }

    public Unit onLoadProposalAssignUserList(List<UserInfo> users) {
        hideProgress();
        Bundle args = new Bundle();
        args.putParcelable("PROPOSAL_EXT", workProposal);
        // The list must really be an ArrayList, or this cast throws ClassCastException.
        args.putParcelableArrayList("ASSIGN_LIST_EXT", (ArrayList<? extends Parcelable>) users);
        Fragment fragment = ProposalAssignUserListFragment.Companion.newInstance(args);
        // Target code 405 lets the assign list fragment report back to this fragment.
        fragment.setTargetFragment(this, 405);
        String fName = fragment.getClass().getName();
        // Added over the R.id.fragment container and pushed on the back stack under its class
        // name, so Back removes it.
        getFragmentManager().beginTransaction()
                .add(R.id.fragment, fragment, fName)
                .addToBackStack(fName)
                .commit();
        return Unit.INSTANCE;
    }
}
