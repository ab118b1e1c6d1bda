/*
 * Binds a confirmation dialog shown when an audit already exists: two action buttons plus title
 * and message texts. inflate produces the view tree from
 * R.layout.dialog_site_audit_confirm_already_existed_audit and gives the root to bind. bind looks
 * up the four children by their camel-case IDs and creates the object only if all are present.
 * Otherwise it throws a NullPointerException that names the missing ID. The root here is a
 * LinearLayout, and getRoot() returns it for use as the dialog's content.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

@SuppressWarnings("PMD")
public final class DialogSiteAuditConfirmAlreadyExistedAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final MaterialButton continueAction;

  @NonNull
  public final MaterialTextView messageLabel;

  @NonNull
  public final MaterialTextView titleLabel;

  private DialogSiteAuditConfirmAlreadyExistedAuditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelAction, @NonNull MaterialButton continueAction,
      @NonNull MaterialTextView messageLabel, @NonNull MaterialTextView titleLabel) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.continueAction = continueAction;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteAuditConfirmAlreadyExistedAuditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is built without
    // container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteAuditConfirmAlreadyExistedAuditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_site_audit_confirm_already_existed_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteAuditConfirmAlreadyExistedAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it holds the ID that was not found. With
    // both buttons present but messageLabel absent, the exception names messageLabel.
    missingId: {
      id = R.id.cancelAction;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.continueAction;
      MaterialButton continueAction = ViewBindings.findChildViewById(rootView, id);
      if (continueAction == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      MaterialTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // four lookups succeeded.
      return new DialogSiteAuditConfirmAlreadyExistedAuditBinding((LinearLayout) rootView,
          cancelAction, continueAction, messageLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
