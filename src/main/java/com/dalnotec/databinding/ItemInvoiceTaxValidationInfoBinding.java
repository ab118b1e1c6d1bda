/*
 * Wraps the tax totals layout and exposes its sales tax, use tax and dispute reason views as
 * LabelValueTextView fields. inflate hands the new tree to bind, which looks up the three children
 * in order. bind then builds the binding, or throws NullPointerException with the resource name of
 * the first absent id.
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

import com.dalnotec.features.invoices.view.LabelValueTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_tax_validation_info: the tax totals of an invoice's tax validation.
 */
public final class ItemInvoiceTaxValidationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelValueTextView disputeReasonLabel;

  @NonNull
  public final LabelValueTextView totalSalesTaxLabel;

  @NonNull
  public final LabelValueTextView totalUseTaxLabel;

  private ItemInvoiceTaxValidationInfoBinding(@NonNull LinearLayout rootView, @NonNull LabelValueTextView disputeReasonLabel, @NonNull LabelValueTextView totalSalesTaxLabel, @NonNull LabelValueTextView totalUseTaxLabel) {
    this.rootView = rootView;
    this.disputeReasonLabel = disputeReasonLabel;
    this.totalSalesTaxLabel = totalSalesTaxLabel;
    this.totalUseTaxLabel = totalUseTaxLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTaxValidationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own width and height attributes are not turned into layout
    // params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTaxValidationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_tax_validation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTaxValidationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is sales tax, use tax, then dispute reason, while the constructor takes them
    // alphabetically. A failure message follows the lookup order: for example, a layout lacking
    // both tax totals names totalSalesTaxLabel.
    missingId: {
      id = R.id.totalSalesTaxLabel;
      LabelValueTextView totalSalesTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalSalesTaxLabel == null) {
        break missingId;
      }

      id = R.id.totalUseTaxLabel;
      LabelValueTextView totalUseTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalUseTaxLabel == null) {
        break missingId;
      }

      id = R.id.disputeReasonLabel;
      LabelValueTextView disputeReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (disputeReasonLabel == null) {
        break missingId;
      }

      return new ItemInvoiceTaxValidationInfoBinding((LinearLayout) rootView, disputeReasonLabel, totalSalesTaxLabel, totalUseTaxLabel);
    }
    // Only reached through a break. id then holds the failing lookup's id and is turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
