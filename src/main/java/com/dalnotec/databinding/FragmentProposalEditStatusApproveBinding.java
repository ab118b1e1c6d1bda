/*
 * Binds the approve-status fragment layout, rooted at a ConstraintLayout, to twelve public final
 * fields: three MaterialButtons, an AppCompatEditText, an ImageView, two ConstraintLayouts and
 * five text views. inflate builds the tree from R.layout.fragment_proposal_edit_status_approve and
 * passes it to bind. bind resolves each child in field order and throws with the name of the first
 * one that is absent. layRoot is not looked up because it is the root itself, so layRoot and
 * getRoot() return the same object.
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

public final class FragmentProposalEditStatusApproveBinding implements ViewBinding {
  /**
   * Same object as the layRoot field; getRoot exposes it typed as ConstraintLayout.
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

  /**
   * A ConstraintLayout below the root, found by id like the other children, so it is distinct from
   * layRoot.
   */
  @NonNull
  public final ConstraintLayout layAction;

  /**
   * Holds the same instance as rootView under its own field name, so code may use either one.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final MaterialTextView tvCategoryPriority;

  @NonNull
  public final MaterialTextView tvMlpLevel;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvWorkorder;

  private FragmentProposalEditStatusApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnProceed,
      @NonNull MaterialButton btnSelectReason, @NonNull AppCompatEditText etReason,
      @NonNull ImageView ivProposal, @NonNull ConstraintLayout layAction,
      @NonNull ConstraintLayout layRoot, @NonNull MaterialTextView tvCategoryPriority,
      @NonNull MaterialTextView tvMlpLevel, @NonNull MaterialTextView tvNumber,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvWorkorder) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.btnSelectReason = btnSelectReason;
    this.etReason = etReason;
    this.ivProposal = ivProposal;
    this.layAction = layAction;
    this.layRoot = layRoot;
    this.tvCategoryPriority = tvCategoryPriority;
    this.tvMlpLevel = tvMlpLevel;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvWorkorder = tvWorkorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalEditStatusApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalEditStatusApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_proposal_edit_status_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalEditStatusApproveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so if btn_cancel and btn_proceed were both missing, only
      // btn_cancel would be reported.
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
      // The view with this id must be an AppCompatEditText or a subclass; a plain EditText fails
      // this assignment with ClassCastException.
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

      // findChildViewById never matches rootView itself, so the root's own id is not searched for;
      // the root is cast directly with no null check, and the cast throws ClassCastException if
      // the root has another class.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.tv_category_priority;
      MaterialTextView tvCategoryPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPriority == null) {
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

      id = R.id.tv_workorder;
      MaterialTextView tvWorkorder = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkorder == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as layRoot, and both casts
      // produce the same instance.
      return new FragmentProposalEditStatusApproveBinding((ConstraintLayout) rootView, btnCancel,
          btnProceed, btnSelectReason, etReason, ivProposal, layAction, layRoot, tvCategoryPriority,
          tvMlpLevel, tvNumber, tvTitle, tvWorkorder);
    }
    // Only reached via a break; if et_reason were missing, id would still hold R.id.et_reason, the
    // later lookups would never run, and the message would end in id/et_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
