/*
 * Wraps the jurisdiction tax row layout and exposes its description and amount text views as final
 * fields. bind finds both under the root and fails with NullPointerException naming whichever is
 * absent first.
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

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_tax_validation_juris: one jurisdiction tax of a tax validation line.
 */
public final class ItemInvoiceTaxValidationJurisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView descriptionLabel;

  @NonNull
  public final MaterialTextView amountLabel;

  /**
   * Private; bind supplies the arguments after confirming each is non-null, passing them in
   * declared field order.
   */
  private ItemInvoiceTaxValidationJurisBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView descriptionLabel, @NonNull MaterialTextView amountLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.amountLabel = amountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTaxValidationJurisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTaxValidationJurisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then appended with addView when attachToParent is true. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_invoice_tax_validation_juris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTaxValidationJurisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // descriptionLabel is looked up before amountLabel, so a layout lacking both reports
      // descriptionLabel. The same id name occurs in the tax validation line layout, but the
      // search is confined to this root's subtree, so only this row's views match.
      id = R.id.descriptionLabel;
      MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      MaterialTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      return new ItemInvoiceTaxValidationJurisBinding((LinearLayout) rootView, descriptionLabel, amountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
