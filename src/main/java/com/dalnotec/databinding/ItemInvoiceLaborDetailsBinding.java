/*
 * Gives typed access to the 11 views of a labor charge row: eight LabelValueTextView rows, a
 * MaterialTextView, a MaterialButton and an ImageView, under a LinearLayout root. inflate builds
 * the tree and hands it to bind. bind looks up the views in a fixed order and builds the binding
 * only when all 11 are found. Otherwise it throws a NullPointerException naming the first missing
 * id. Nothing here sets text, visibility or click listeners; the references are final and set
 * once.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.features.invoices.view.LabelValueTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_labor_details: one labor charge of an invoice.
 */
public final class ItemInvoiceLaborDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelValueTextView agreedHourlyRateLabel;

  /**
   * The only button in the binding, and no listener is attached to it here.
   */
  @NonNull
  public final MaterialButton buttonGlCode;

  @NonNull
  public final LabelValueTextView disputeReasonLabel;

  @NonNull
  public final LabelValueTextView hourlyRateLabel;

  @NonNull
  public final LabelValueTextView hoursLabel;

  @NonNull
  public final LabelValueTextView laborTechnicianLabel;

  @NonNull
  public final LabelValueTextView laborTypeLabel;

  /**
   * An ImageView rather than a label. Neither its image nor its visibility is set in this class.
   */
  @NonNull
  public final ImageView mismatchIcon;

  @NonNull
  public final LabelValueTextView numberOfTechLabel;

  /**
   * A plain MaterialTextView, unlike the LabelValueTextView rows that make up the rest of the
   * labels.
   */
  @NonNull
  public final MaterialTextView onOffShoreLabel;

  @NonNull
  public final LabelValueTextView totalAmountLabel;

  /**
   * Eleven view parameters follow the root in alphabetical order. Eight share the type
   * LabelValueTextView, so the call in bind must keep this order.
   */
  private ItemInvoiceLaborDetailsBinding(@NonNull LinearLayout rootView, @NonNull LabelValueTextView agreedHourlyRateLabel, @NonNull MaterialButton buttonGlCode, @NonNull LabelValueTextView disputeReasonLabel, @NonNull LabelValueTextView hourlyRateLabel, @NonNull LabelValueTextView hoursLabel, @NonNull LabelValueTextView laborTechnicianLabel, @NonNull LabelValueTextView laborTypeLabel, @NonNull ImageView mismatchIcon, @NonNull LabelValueTextView numberOfTechLabel, @NonNull MaterialTextView onOffShoreLabel, @NonNull LabelValueTextView totalAmountLabel) {
    this.rootView = rootView;
    this.agreedHourlyRateLabel = agreedHourlyRateLabel;
    this.buttonGlCode = buttonGlCode;
    this.disputeReasonLabel = disputeReasonLabel;
    this.hourlyRateLabel = hourlyRateLabel;
    this.hoursLabel = hoursLabel;
    this.laborTechnicianLabel = laborTechnicianLabel;
    this.laborTypeLabel = laborTypeLabel;
    this.mismatchIcon = mismatchIcon;
    this.numberOfTechLabel = numberOfTechLabel;
    this.onOffShoreLabel = onOffShoreLabel;
    this.totalAmountLabel = totalAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceLaborDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceLaborDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is attached by the step below, if at all.
    View root = inflater.inflate(R.layout.item_invoice_labor_details, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceLaborDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here to the throw, with id holding the lookup that failed.
    missingId: {
      // Lookups start with the technician label. This order, not the constructor's alphabetical
      // order, decides which absent view is reported.
      id = R.id.laborTechnicianLabel;
      // The search covers the root's subtree but not the root itself. The variable's type fixes
      // the expected class, and a mismatch throws ClassCastException.
      LabelValueTextView laborTechnicianLabel = ViewBindings.findChildViewById(rootView, id);
      if (laborTechnicianLabel == null) {
        break missingId;
      }

      // Looked up as MaterialButton, so a button of another class under this id fails the
      // assignment with ClassCastException.
      id = R.id.buttonGlCode;
      MaterialButton buttonGlCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGlCode == null) {
        break missingId;
      }

      id = R.id.onOffShoreLabel;
      MaterialTextView onOffShoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (onOffShoreLabel == null) {
        break missingId;
      }

      id = R.id.numberOfTechLabel;
      LabelValueTextView numberOfTechLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTechLabel == null) {
        break missingId;
      }

      id = R.id.laborTypeLabel;
      LabelValueTextView laborTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (laborTypeLabel == null) {
        break missingId;
      }

      id = R.id.hourlyRateLabel;
      LabelValueTextView hourlyRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourlyRateLabel == null) {
        break missingId;
      }

      id = R.id.agreedHourlyRateLabel;
      LabelValueTextView agreedHourlyRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreedHourlyRateLabel == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      LabelValueTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      LabelValueTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.disputeReasonLabel;
      LabelValueTextView disputeReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (disputeReasonLabel == null) {
        break missingId;
      }

      // The icon is checked last, so its absence is reported only when all ten other views are
      // found.
      id = R.id.mismatchIcon;
      ImageView mismatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mismatchIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Arguments follow the constructor's
      // alphabetical order, not the lookup order.
      return new ItemInvoiceLaborDetailsBinding((LinearLayout) rootView, agreedHourlyRateLabel, buttonGlCode, disputeReasonLabel, hourlyRateLabel, hoursLabel, laborTechnicianLabel, laborTypeLabel, mismatchIcon, numberOfTechLabel, onOffShoreLabel, totalAmountLabel);
    }
    // Example: if hourlyRateLabel is missing, the five lookups before it pass, id holds
    // R.id.hourlyRateLabel, and the message ends with that entry name even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
