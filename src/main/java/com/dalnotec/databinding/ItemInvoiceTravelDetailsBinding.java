/*
 * Inflates or wraps the travel-charge row layout and keeps typed references to its GL code button
 * and five label-value views: on/off shore, unit, unit price, quantity and total. inflate builds
 * the tree and passes it to bind. bind finds each child under the root, stopping at the first
 * missing id, and the private constructor stores the results.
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
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

/**
 * Binds item_invoice_travel_details: one travel charge of an invoice.
 */
public final class ItemInvoiceTravelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id name as the GL code button in the material and other-charge rows. Each binding
   * resolves it only within its own root, so rows in one list do not collide.
   */
  @NonNull
  public final MaterialButton buttonGlCode;

  @NonNull
  public final LabelValueTextView onOffShoreLabel;

  @NonNull
  public final LabelValueTextView quantityLabel;

  @NonNull
  public final LabelValueTextView totalAmountLabel;

  @NonNull
  public final LabelValueTextView unitLabel;

  @NonNull
  public final LabelValueTextView unitPriceLabel;

  private ItemInvoiceTravelDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonGlCode, @NonNull LabelValueTextView onOffShoreLabel, @NonNull LabelValueTextView quantityLabel, @NonNull LabelValueTextView totalAmountLabel, @NonNull LabelValueTextView unitLabel, @NonNull LabelValueTextView unitPriceLabel) {
    this.rootView = rootView;
    this.buttonGlCode = buttonGlCode;
    this.onOffShoreLabel = onOffShoreLabel;
    this.quantityLabel = quantityLabel;
    this.totalAmountLabel = totalAmountLabel;
    this.unitLabel = unitLabel;
    this.unitPriceLabel = unitPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the caller must add the returned binding's root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that inflate returns the row's root.
    // Attachment, if requested, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_travel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTravelDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go onOffShoreLabel, buttonGlCode, unitLabel, unitPriceLabel, quantityLabel, then
      // totalAmountLabel. If unitLabel and totalAmountLabel are both absent, the message names
      // unitLabel.
      id = R.id.onOffShoreLabel;
      LabelValueTextView onOffShoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (onOffShoreLabel == null) {
        break missingId;
      }

      id = R.id.buttonGlCode;
      MaterialButton buttonGlCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGlCode == null) {
        break missingId;
      }

      id = R.id.unitLabel;
      LabelValueTextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.unitPriceLabel;
      LabelValueTextView unitPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLabel == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      LabelValueTextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      LabelValueTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      return new ItemInvoiceTravelDetailsBinding((LinearLayout) rootView, buttonGlCode, onOffShoreLabel, quantityLabel, totalAmountLabel, unitLabel, unitPriceLabel);
    }
    // Reached only through a break, with id holding the missing child's id. The name comes back in
    // package:type/entry form, so the message ends with, for example, id/unitLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
