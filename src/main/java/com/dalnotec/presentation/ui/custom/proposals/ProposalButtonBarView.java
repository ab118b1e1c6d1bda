/*
 * Shows a row of four proposal action buttons (approve, reject, on hold, assign) and reports taps
 * as attempts to an OnStatusChangeAttemptListener; a tap does not change the buttons by itself.
 * setStatus stores a lowercased status and calls setStateButtons, which selects the button that
 * matches the status and then applies read-only backgrounds and enabled states from those
 * selections. The buttons' selected flags are the shared state: onClick reads them to choose which
 * attempt to report, and setBackgrounds and setEnableButtonsState read them to style the buttons.
 * Other setters let callers mark selections directly or enable buttons from a proposal's allowed
 * actions.
 */
package com.dalnotec.presentation.ui.custom.proposals;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalnotec.R;
import com.dalnotec.application.utils.ButtonUtils;
import com.dalnotec.scsdk.domain.models.proposal.Proposal;

public class ProposalButtonBarView extends RelativeLayout implements View.OnClickListener {

    public View btnApprove;
    public View btnReject;
    public View btnOnHold;
    public View btnAssign;

    /**
     * Holds the lowercased status; setStatus must run before setStateButtons, which dereferences
     * it.
     */
    private String state;
    private boolean isProposalsOnlyRead;

    private OnStatusChangeAttemptListener listener;

    public ProposalButtonBarView(Context context) {
        this(context, null);
    }

    public ProposalButtonBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * An empty status and "Void" both become "open". Other values are lowercased: "On Hold"
     * becomes "on hold", which setStateButtons still matches because it ignores case. isMyWork
     * becomes the assign button's selection, which setStateButtons leaves untouched.
     */
    public void setStatus(String status, boolean isMyWork) {
        if (TextUtils.isEmpty(status)) {
            this.state = "Open".toLowerCase();
        } else if (status.equalsIgnoreCase("Void")) {
            this.state = "Open".toLowerCase();
        } else {
            this.state = status.toLowerCase();
        }

        btnAssign.setSelected(isMyWork);

        setStateButtons();
    }

    /**
     * Backgrounds change only while read-only is true; turning it off leaves the last colours in
     * place.
     */
    public void setProposalsOnlyRead(boolean proposalsOnlyRead) {
        isProposalsOnlyRead = proposalsOnlyRead;
        setBackgrounds();
    }

    public void setStatusChangeAttemptListener(OnStatusChangeAttemptListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        // Inflated without a parent and then added as a child; all four buttons use this view as
        // their click listener.
        View view = LayoutInflater.from(context).inflate(R.layout.proposal_button_bar_view, null);
        addView(view);

        btnApprove = view.findViewById(R.id.btn_approve);
        btnApprove.setOnClickListener(this);

        btnReject = view.findViewById(R.id.btn_reject);
        btnReject.setOnClickListener(this);

        btnOnHold = view.findViewById(R.id.btn_onhold);
        btnOnHold.setOnClickListener(this);

        btnAssign = view.findViewById(R.id.btn_assign);
        btnAssign.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when no listener is set.
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.btn_approve:
                // A tap on an approve or reject button that is already selected reports nothing.
                if (!btnApprove.isSelected()) {
                    listener.onApproveAttempt();
                }
                break;
            case R.id.btn_reject:
                if (!btnReject.isSelected()) {
                    listener.onRejectAttempt();
                }
                break;
            case R.id.btn_onhold:
                // On hold works as a toggle: a selected button reports hold off, otherwise hold
                // on.
                if (btnOnHold.isSelected()) {
                    listener.onHoldOffAttempt();
                } else {
                    listener.onHoldOnAttempt();
                }
                break;
            case R.id.btn_assign:
                listener.onAssignAttempt();
                break;
        }
    }

    /**
     * Matching is exact and case-sensitive, so "approved" matches neither case; other statuses
     * change nothing, and a null status throws from the switch.
     */
    public void setSelected(String selectedStatus, boolean isMyWork) {
        switch (selectedStatus) {
            case "Approved":
                btnApprove.setSelected(isMyWork);
                break;
            case "Rejected":
                btnReject.setSelected(isMyWork);
                break;
        }
    }

    /**
     * Works like the two-argument form but always selects; it never clears a selection.
     */
    public void setSelected(String selectedStatus) {
        switch (selectedStatus) {
            case "Approved":
                btnApprove.setSelected(true);
                break;
            case "Rejected":
                btnReject.setSelected(true);
                break;
        }
    }

    public void setButtonDisabled() {
        ButtonUtils.disableButton(btnApprove);
        ButtonUtils.disableButton(btnReject);
        ButtonUtils.disableButton(btnOnHold);
        ButtonUtils.disableButton(btnAssign);
    }

    /**
     * Each button's state follows whether the proposal lists that action; the assign button
     * depends on "Return".
     */
    public void setButtonDisabledByProposalActions(Proposal proposal) {
        ButtonUtils.setButtonState(btnApprove, proposal.getActions().contains("Approve"));
        ButtonUtils.setButtonState(btnReject, proposal.getActions().contains("Reject"));
        ButtonUtils.setButtonState(btnOnHold, proposal.getActions().contains("OnHold"));
        ButtonUtils.setButtonState(btnAssign, proposal.getActions().contains("Return"));
    }

    /**
     * Only approve, reject and on hold are cleared; the assign selection from setStatus is kept.
     * Example: the state "rejected" selects only the reject button, and setEnableButtonsState then
     * disables approve, on hold and assign.
     */
    public void setStateButtons() {
        btnApprove.setSelected(false);
        btnReject.setSelected(false);
        btnOnHold.setSelected(false);

        if (state.equalsIgnoreCase("Open")) {
            btnApprove.setEnabled(true);
            btnReject.setEnabled(true);
            btnOnHold.setEnabled(true);
            btnAssign.setEnabled(true);
        } else if (state.equalsIgnoreCase("Approved")) {
            btnApprove.setSelected(true);
        } else if (state.equalsIgnoreCase("Rejected")) {
            btnReject.setSelected(true);
        } else if (state.equalsIgnoreCase("On Hold")) {
            btnOnHold.setSelected(true);
        }

        setBackgrounds();
        setEnableButtonsState();
    }

    /**
     * Applies only in read-only mode: each button shows its status colour when selected and the
     * open colour otherwise.
     */
    private void setBackgrounds() {
        if (isProposalsOnlyRead) {
            if (btnApprove.isSelected()) {
                setButtonBackground(btnApprove, R.color.proposal_status_approved);
            } else {
                setButtonBackground(btnApprove, R.color.proposal_status_open);
            }

            if (btnReject.isSelected()) {
                setButtonBackground(btnReject, R.color.proposal_status_rejected);
            } else {
                setButtonBackground(btnReject, R.color.proposal_status_open);
            }

            if (btnOnHold.isSelected()) {
                setButtonBackground(btnOnHold, R.color.proposal_status_onhold);
            } else {
                setButtonBackground(btnOnHold, R.color.proposal_status_open);
            }

            if (btnAssign.isSelected()) {
                setButtonBackground(btnAssign, R.color.proposal_status_assigned);
            } else {
                setButtonBackground(btnAssign, R.color.proposal_status_open);
            }
        }
    }

    private void setButtonBackground(View button, int color) {
        if (isProposalsOnlyRead) {
            button.setBackgroundResource(color);
        }
    }

    /**
     * The last if/else chain decides the final enabled states. An approved or rejected selection
     * leaves only that button enabled and then passes the inverse of assign's selection to
     * ButtonUtils.setButtonState. On hold, or no selection, enables all four buttons, overriding
     * what the assign check set.
     */
    private void setEnableButtonsState() {
        ButtonUtils.setButtonState(btnAssign, true);

        if (btnAssign.isSelected()) {
            btnApprove.setEnabled(true);
            btnReject.setEnabled(true);
            btnOnHold.setEnabled(true);
        }

        if (btnApprove.isSelected()) {
            btnApprove.setEnabled(true);
            btnReject.setEnabled(false);
            btnOnHold.setEnabled(false);
            btnAssign.setEnabled(false);
            ButtonUtils.setButtonState(btnAssign, !btnAssign.isSelected());
        } else if (btnReject.isSelected()) {
            btnApprove.setEnabled(false);
            btnOnHold.setEnabled(false);
            btnAssign.setEnabled(false);
            btnReject.setEnabled(true);
            ButtonUtils.setButtonState(btnAssign, !btnAssign.isSelected());
        } else if (btnOnHold.isSelected()) {
            btnApprove.setEnabled(true);
            btnReject.setEnabled(true);
            btnAssign.setEnabled(true);
            btnOnHold.setEnabled(true);
        } else {
            btnApprove.setEnabled(true);
            btnReject.setEnabled(true);
            btnOnHold.setEnabled(true);
            btnAssign.setEnabled(true);
        }
    }

    /**
     * Each method reports a requested change; calling one does not change the bar's own state.
     */
    public interface OnStatusChangeAttemptListener {
        void onApproveAttempt();

        void onRejectAttempt();

        void onHoldOnAttempt();

        void onHoldOffAttempt();

        void onAssignAttempt();
    }
}
