/*
 * Holds typed references to the privacy-policy dialog's views: two buttons, two checkboxes and
 * five text views under a ConstraintLayout root. Callers get an instance from inflate, which
 * builds the layout and hands it to bind, or from bind directly on a view that is already
 * inflated. bind looks up every required child by ID and builds the holder only when all of them
 * are found; otherwise it throws, naming the first ID it could not find. All fields are final and
 * set once in the private constructor, so a holder never changes which views it points to.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class DialogChinaPrivacyPolicyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDisagree;

  @NonNull
  public final MaterialCheckBox chkPrivacyPolicy;

  @NonNull
  public final MaterialCheckBox chkUserAgreement;

  @NonNull
  public final MaterialTextView tvBottom;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUserAgreement;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * returned a non-null view.
   */
  private DialogChinaPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnDisagree,
      @NonNull MaterialCheckBox chkPrivacyPolicy, @NonNull MaterialCheckBox chkUserAgreement,
      @NonNull MaterialTextView tvBottom, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvPrivacyPolicy, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.chkPrivacyPolicy = chkPrivacyPolicy;
    this.chkUserAgreement = chkUserAgreement;
    this.tvBottom = tvBottom;
    this.tvMessage = tvMessage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChinaPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChinaPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, while a non-null parent
    // still supplies layout params; parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_china_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChinaPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block ends
    // in a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      MaterialButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.chk_privacy_policy;
      MaterialCheckBox chkPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (chkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.chkUserAgreement;
      MaterialCheckBox chkUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chkUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      MaterialTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      MaterialTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      MaterialTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new DialogChinaPrivacyPolicyBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          chkPrivacyPolicy, chkUserAgreement, tvBottom, tvMessage, tvPrivacyPolicy, tvTitle,
          tvUserAgreement);
    }
    // Example: if btnAgree is found but btnDisagree is not, id was set to R.id.btnDisagree before
    // the break, so getResourceName yields that entry's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
