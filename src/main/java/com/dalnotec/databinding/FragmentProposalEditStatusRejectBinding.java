/*
 * Gives direct, typed access to the views of the fragment_proposal_edit_status_reject layout.
 * Inflating goes through bind, which finds ten child views by id in a fixed order and uses the
 * root as layRoot. The private constructor then stores them in final fields. Unlike the similar
 * assign-screen binding, this layout must contain a btn_select_people button and has no email or
 * user-name text views. The object keeps no state beyond these view references.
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

public final class FragmentProposalEditStatusRejectBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to layRoot, so the layout root can be reached under either
     * name.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnProceed;

    @NonNull
    public final MaterialButton btnSelectPeople;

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
    public final MaterialTextView tvMlpLevel;

    @NonNull
    public final MaterialTextView tvNumber;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so none of the stored
     * references can be null.
     */
    private FragmentProposalEditStatusRejectBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnProceed,
            @NonNull MaterialButton btnSelectPeople, @NonNull MaterialButton btnSelectReason,
            @NonNull AppCompatEditText etReason, @NonNull ImageView ivProposal,
            @NonNull ConstraintLayout layAction, @NonNull ConstraintLayout layRoot,
            @NonNull MaterialTextView tvMlpLevel, @NonNull MaterialTextView tvNumber,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnProceed = btnProceed;
        this.btnSelectPeople = btnSelectPeople;
        this.btnSelectReason = btnSelectReason;
        this.etReason = etReason;
        this.ivProposal = ivProposal;
        this.layAction = layAction;
        this.layRoot = layRoot;
        this.tvMlpLevel = tvMlpLevel;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent and false means the root is created with no container layout params
     * and is not attached anywhere.
     */
    @NonNull
    public static FragmentProposalEditStatusRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Attaching happens separately with
     * addView, and only when attachToParent is true.
     */
    @NonNull
    public static FragmentProposalEditStatusRejectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_proposal_edit_status_reject, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProposalEditStatusRejectBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Any lookup that returns null jumps to the end of this block, and id then still holds the
        // id that failed. For example, if btn_select_people is missing, btn_cancel and btn_proceed
        // have already been found and the error names btn_select_people.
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

            id = R.id.btn_select_people;
            MaterialButton btnSelectPeople = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPeople == null) {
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

            // layRoot is the root cast to ConstraintLayout, not a child lookup. A root of another
            // type throws ClassCastException here, before tv_mlp_level, tv_number and tv_title are
            // checked.
            ConstraintLayout layRoot = (ConstraintLayout) rootView;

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

            // Reached only when all ten lookups succeeded. The root is passed twice: once as
            // rootView and once as layRoot.
            return new FragmentProposalEditStatusRejectBinding((ConstraintLayout) rootView,
                    btnCancel, btnProceed, btnSelectPeople, btnSelectReason, etReason, ivProposal,
                    layAction, layRoot, tvMlpLevel, tvNumber, tvTitle);
        }
        // The id is turned back into its resource name so the exception message names the view
        // that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
