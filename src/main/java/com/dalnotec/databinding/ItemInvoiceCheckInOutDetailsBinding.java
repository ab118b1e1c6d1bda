/*
 * Holds direct references to the five LabelValueTextView rows of a LinearLayout-rooted item
 * layout. inflate inflates the layout and hands the root to bind. bind looks up each required view
 * by id and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first absent id. The binding keeps no state beyond these final
 * references.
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
 * Binds item_invoice_check_in_out_details: one check-in/check-out row of an invoice.
 */
public final class ItemInvoiceCheckInOutDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelValueTextView checkInTypeLabel;

  @NonNull
  public final LabelValueTextView checkOutTypeLabel;

  @NonNull
  public final LabelValueTextView hoursLabel;

  @NonNull
  public final LabelValueTextView numberOfTechLabel;

  @NonNull
  public final LabelValueTextView workDateLabel;

  private ItemInvoiceCheckInOutDetailsBinding(@NonNull LinearLayout rootView, @NonNull LabelValueTextView checkInTypeLabel, @NonNull LabelValueTextView checkOutTypeLabel, @NonNull LabelValueTextView hoursLabel, @NonNull LabelValueTextView numberOfTechLabel, @NonNull LabelValueTextView workDateLabel) {
    this.rootView = rootView;
    this.checkInTypeLabel = checkInTypeLabel;
    this.checkOutTypeLabel = checkOutTypeLabel;
    this.hoursLabel = hoursLabel;
    this.numberOfTechLabel = numberOfTechLabel;
    this.workDateLabel = workDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCheckInOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCheckInOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.item_invoice_check_in_out_details, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCheckInOutDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Every break lands on the throw below, with id
    // holding the lookup that came back null.
    missingId: {
      id = R.id.workDateLabel;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException.
      LabelValueTextView workDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (workDateLabel == null) {
        break missingId;
      }

      // The lookup order differs from the constructor's alphabetical argument order. Only the
      // lookup order decides which absent view the exception names.
      id = R.id.checkInTypeLabel;
      LabelValueTextView checkInTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInTypeLabel == null) {
        break missingId;
      }

      id = R.id.checkOutTypeLabel;
      LabelValueTextView checkOutTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTypeLabel == null) {
        break missingId;
      }

      id = R.id.numberOfTechLabel;
      LabelValueTextView numberOfTechLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTechLabel == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      LabelValueTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemInvoiceCheckInOutDetailsBinding((LinearLayout) rootView, checkInTypeLabel, checkOutTypeLabel, hoursLabel, numberOfTechLabel, workDateLabel);
    }
    // Example: if workDateLabel is found but checkInTypeLabel is not, id still holds
    // R.id.checkInTypeLabel, and the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
