/*
 * Wraps the tax validation line layout and exposes its code, description, taxable amount and total
 * amount views. It also exposes a nested LinearLayout, jurisTaxesRoot, which the binding itself
 * leaves untouched. inflate produces the tree, and bind checks five children in order. It then
 * either constructs the binding or throws NullPointerException naming the first absent id.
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
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_tax_validation_details: one tax validation line of an invoice, with its jurisdiction taxes below.
 */
public final class ItemInvoiceTaxValidationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView descriptionLabel;

  /**
   * Container for child rows; this binding never adds or removes views in it, so whatever fills it
   * must do so after bind returns. Lookups search descendants depth-first. Calling bind on a tree
   * whose container already holds rows with a descriptionLabel id can therefore match one of
   * those, if it comes first in the tree.
   */
  @NonNull
  public final LinearLayout jurisTaxesRoot;

  @NonNull
  public final MaterialTextView taxCodeLabel;

  @NonNull
  public final LabelValueTextView taxableAmountLabel;

  @NonNull
  public final LabelValueTextView totalAmountLabel;

  private ItemInvoiceTaxValidationDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView descriptionLabel, @NonNull LinearLayout jurisTaxesRoot, @NonNull MaterialTextView taxCodeLabel, @NonNull LabelValueTextView taxableAmountLabel, @NonNull LabelValueTextView totalAmountLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.jurisTaxesRoot = jurisTaxesRoot;
    this.taxCodeLabel = taxCodeLabel;
    this.taxableAmountLabel = taxableAmountLabel;
    this.totalAmountLabel = totalAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTaxValidationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTaxValidationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment waits for addView, so bind always receives
    // the row's own root, never the parent.
    View root = inflater.inflate(R.layout.item_invoice_tax_validation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTaxValidationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionLabel;
      MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.taxCodeLabel;
      MaterialTextView taxCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxCodeLabel == null) {
        break missingId;
      }

      id = R.id.taxableAmountLabel;
      LabelValueTextView taxableAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxableAmountLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      LabelValueTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // jurisTaxesRoot is checked last, so a layout missing both it and taxCodeLabel reports
      // taxCodeLabel.
      id = R.id.jurisTaxesRoot;
      LinearLayout jurisTaxesRoot = ViewBindings.findChildViewById(rootView, id);
      if (jurisTaxesRoot == null) {
        break missingId;
      }

      // The root and jurisTaxesRoot are both LinearLayouts but distinct views: the root is the
      // cast argument, and the container is the looked-up child.
      return new ItemInvoiceTaxValidationDetailsBinding((LinearLayout) rootView, descriptionLabel, jurisTaxesRoot, taxCodeLabel, taxableAmountLabel, totalAmountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
