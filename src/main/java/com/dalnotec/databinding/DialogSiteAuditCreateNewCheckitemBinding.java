/*
 * Binds the dialog for creating a new check item during a site audit. It holds an add button, a
 * text field, a radio group choosing between numeric and pass/fail rating with its two radio
 * buttons, and title and message texts. inflate creates the tree from
 * R.layout.dialog_site_audit_create_new_checkitem and passes the root to bind. bind looks up seven
 * children by ID. The private constructor runs only when every child is found, so the public
 * fields are all set. One missing child raises a NullPointerException with its resource name.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

@SuppressWarnings("PMD")
public final class DialogSiteAuditCreateNewCheckitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RadioButton rbNumeric;

  @NonNull
  public final RadioButton rbPassFail;

  @NonNull
  public final RadioGroup rgrpRatingSystem;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogSiteAuditCreateNewCheckitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull EditText etText, @NonNull RadioButton rbNumeric,
      @NonNull RadioButton rbPassFail, @NonNull RadioGroup rgrpRatingSystem,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etText = etText;
    this.rbNumeric = rbNumeric;
    this.rbPassFail = rbPassFail;
    this.rgrpRatingSystem = rgrpRatingSystem;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteAuditCreateNewCheckitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The result is unattached and its layout parameters
    // are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteAuditCreateNewCheckitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attachment happens afterwards and only
    // on request, which requires a non-null parent; a null parent there throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_site_audit_create_new_checkitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteAuditCreateNewCheckitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn_add, et_text, rb_numeric, rb_pass_fail, rgrp_rating_system, tv_message,
    // tv_title. The first one returning null breaks out with its ID in id. If only tv_message is
    // missing, the six others before and after do not matter, and tv_message is reported.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rb_numeric;
      RadioButton rbNumeric = ViewBindings.findChildViewById(rootView, id);
      if (rbNumeric == null) {
        break missingId;
      }

      id = R.id.rb_pass_fail;
      RadioButton rbPassFail = ViewBindings.findChildViewById(rootView, id);
      if (rbPassFail == null) {
        break missingId;
      }

      id = R.id.rgrp_rating_system;
      RadioGroup rgrpRatingSystem = ViewBindings.findChildViewById(rootView, id);
      if (rgrpRatingSystem == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all seven children non-null. The root must also be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new DialogSiteAuditCreateNewCheckitemBinding((ConstraintLayout) rootView, btnAdd,
          etText, rbNumeric, rbPassFail, rgrpRatingSystem, tvMessage, tvTitle);
    }
    // The message combines the fixed text with the full resource name, giving the maintainer the
    // exact layout ID to add back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
