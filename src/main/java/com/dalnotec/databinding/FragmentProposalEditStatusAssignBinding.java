/*
 * Gives direct, typed access to the views of the fragment_proposal_edit_status_assign layout, so
 * callers do not have to look them up by id themselves. Both inflate overloads load the layout and
 * pass its root to bind. bind finds eleven child views by id, uses the root itself as layRoot, and
 * hands everything to the private constructor. bind can also be called on its own for a view tree
 * that was inflated somewhere else. Once built, the object only returns the references it was
 * given and holds no other state.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentProposalEditStatusAssignBinding implements ViewBinding {
    /**
     * This is the same object as layRoot. It is kept private and returned through getRoot, so
     * callers get the concrete ConstraintLayout type rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnProceed;

    @NonNull
    public final MaterialButton btnSelectReason;

    @NonNull
    public final AppCompatEditText etReason;

    @NonNull
    public final ImageView ivProposal;

    @NonNull
    public final ConstraintLayout layAction;

    @NonNull
    public final ConstraintLayout layRoot;

    @NonNull
    public final MaterialTextView tvEmail;

    @NonNull
    public final MaterialTextView tvMlpLevel;

    @NonNull
    public final MaterialTextView tvNumber;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvUserName;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * view for null. Each field is final and assigned once here.
     */
    private FragmentProposalEditStatusAssignBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnProceed,
            @NonNull MaterialButton btnSelectReason, @NonNull AppCompatEditText etReason,
            @NonNull ImageView ivProposal, @NonNull ConstraintLayout layAction,
            @NonNull ConstraintLayout layRoot, @NonNull MaterialTextView tvEmail,
            @NonNull MaterialTextView tvMlpLevel, @NonNull MaterialTextView tvNumber,
            @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvUserName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnProceed = btnProceed;
        this.btnSelectReason = btnSelectReason;
        this.etReason = etReason;
        this.ivProposal = ivProposal;
        this.layAction = layAction;
        this.layRoot = layRoot;
        this.tvEmail = tvEmail;
        this.tvMlpLevel = tvMlpLevel;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container. Use the
     * three-argument overload when the parent is known.
     */
    @NonNull
    public static FragmentProposalEditStatusAssignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root gets matching layout params. The root
     * is always inflated unattached and added afterwards with addView.
     */
    @NonNull
    public static FragmentProposalEditStatusAssignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_proposal_edit_status_assign, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException. When it is false, a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProposalEditStatusAssignBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The labeled block gives every failure a single exit. A null lookup breaks out while id
        // still holds the id that failed, and the code after the block turns that id into an
        // exception. The lookups run in a fixed order, so only the first missing view is reported.
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.btn_select_reason;
            MaterialButton btnSelectReason = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectReason == null) {
                break missingId;
            }

            id = R.id.et_reason;
            AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.iv_proposal;
            ImageView ivProposal = ViewBindings.findChildViewById(rootView, id);
            if (ivProposal == null) {
                break missingId;
            }

            id = R.id.lay_action;
            ConstraintLayout layAction = ViewBindings.findChildViewById(rootView, id);
            if (layAction == null) {
                break missingId;
            }

            // The root is not found by id, because the lookups search below the root. layRoot is
            // the root itself, cast. If the root is not a ConstraintLayout, this cast throws
            // ClassCastException before the five text views after it are checked.
            ConstraintLayout layRoot = (ConstraintLayout) rootView;

            id = R.id.tv_email;
            MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_mlp_level;
            MaterialTextView tvMlpLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvMlpLevel == null) {
                break missingId;
            }

            id = R.id.tv_number;
            MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The first argument and
            // layRoot are the same object.
            return new FragmentProposalEditStatusAssignBinding((ConstraintLayout) rootView,
                    btnCancel, btnProceed, btnSelectReason, etReason, ivProposal, layAction,
                    layRoot, tvEmail, tvMlpLevel, tvNumber, tvTitle, tvUserName);
        }
        // getResourceName gives the full package:type/entry form. For example, if btn_proceed is
        // missing, id still equals R.id.btn_proceed and the message ends in the form
        // package:id/btn_proceed.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException, not as a dedicated exception type, so a
        // caller that wants to handle it must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
