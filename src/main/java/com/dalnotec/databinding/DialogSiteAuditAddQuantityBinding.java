/*
 * Binds the dialog for adding a quantity during a site audit to typed fields. The layout holds
 * three buttons, a text field, a radio group with two radio buttons, and a title. inflate builds
 * the view tree from R.layout.dialog_site_audit_add_quantity and passes its root to bind. bind
 * resolves all eight children by ID before the private constructor stores them. Callers read the
 * public fields, for example to check which radio button is selected or to read the text, and use
 * getRoot() as the dialog content. A missing child ends binding with a NullPointerException that
 * names it, so no partly filled object is ever returned.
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
public final class DialogSiteAuditAddQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RadioButton rbMoney;

  @NonNull
  public final RadioButton rbQuantity;

  @NonNull
  public final RadioGroup rgQuantity;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogSiteAuditAddQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRemove,
      @NonNull MaterialButton btnSave, @NonNull EditText etText, @NonNull RadioButton rbMoney,
      @NonNull RadioButton rbQuantity, @NonNull RadioGroup rgQuantity,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.etText = etText;
    this.rbMoney = rbMoney;
    this.rbQuantity = rbQuantity;
    this.rgQuantity = rgQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteAuditAddQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteAuditAddQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is a separate step so
    // that bind always runs on the inflated root itself. That root is the one passed to bind in
    // both cases, whether or not it is attached.
    View root = inflater.inflate(R.layout.dialog_site_audit_add_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteAuditAddQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eight lookups share one labeled block. A failed lookup breaks out with id still holding
    // its ID, which falls through to the throw. If the buttons and text field are found but
    // rb_money is not, the reported name is that of rb_money.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rb_money;
      RadioButton rbMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbMoney == null) {
        break missingId;
      }

      id = R.id.rb_quantity;
      RadioButton rbQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rbQuantity == null) {
        break missingId;
      }

      id = R.id.rg_quantity;
      RadioGroup rgQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rgQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast additionally requires the root
      // to be a ConstraintLayout.
      return new DialogSiteAuditAddQuantityBinding((ConstraintLayout) rootView, btnCancel,
          btnRemove, btnSave, etText, rbMoney, rbQuantity, rgQuantity, tvTitle);
    }
    // id is always set here, because a break can only happen after an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
