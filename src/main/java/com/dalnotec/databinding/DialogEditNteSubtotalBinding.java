/*
 * Binds the subtotal-editing dialog's layout to typed fields: cancel and save buttons, three
 * EditText inputs and four text labels under a ConstraintLayout root. inflate creates the view
 * tree and passes it to bind, which finds each child by ID in a fixed order before calling the
 * private constructor. A holder exists only when all nine children were found, so callers can use
 * every field without null checks.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class DialogEditNteSubtotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etSubtotal;

  @NonNull
  public final EditText etTax;

  @NonNull
  public final EditText etTax2;

  @NonNull
  public final MaterialTextView tvSubtotal;

  @NonNull
  public final MaterialTextView tvTax;

  @NonNull
  public final MaterialTextView tvTax2;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * All ten references are assigned once here; the parameter order must match the call in bind, so
   * adding a view means changing both places.
   */
  private DialogEditNteSubtotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull EditText etSubtotal, @NonNull EditText etTax, @NonNull EditText etTax2,
      @NonNull MaterialTextView tvSubtotal, @NonNull MaterialTextView tvTax,
      @NonNull MaterialTextView tvTax2, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etSubtotal = etSubtotal;
    this.etTax = etTax;
    this.etTax2 = etTax2;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTax2 = tvTax2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNteSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNteSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that bind receives the layout's own root; calling
    // inflate with attachToRoot true would return the parent instead, and the cast in bind would
    // then fail.
    View root = inflater.inflate(R.layout.dialog_edit_nte_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNteSubtotalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block, so if both et_tax and
    // tv_tax are absent only et_tax is reported.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_subtotal;
      EditText etSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (etSubtotal == null) {
        break missingId;
      }

      id = R.id.et_tax;
      EditText etTax = ViewBindings.findChildViewById(rootView, id);
      if (etTax == null) {
        break missingId;
      }

      id = R.id.et_tax2;
      EditText etTax2 = ViewBindings.findChildViewById(rootView, id);
      if (etTax2 == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      MaterialTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      MaterialTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax2;
      MaterialTextView tvTax2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTax2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast needs the layout root to be a
      // ConstraintLayout.
      return new DialogEditNteSubtotalBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etSubtotal, etTax, etTax2, tvSubtotal, tvTax, tvTax2, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no entry in these
    // resources; in that case that exception is thrown instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view that this holder declares as
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
