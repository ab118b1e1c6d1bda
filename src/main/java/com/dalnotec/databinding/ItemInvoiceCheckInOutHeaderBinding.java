/*
 * Holds the single LabelValueTextView, mismatchReasonLabel, of a LinearLayout-rooted header
 * layout. inflate creates the view tree and delegates to bind. bind throws a NullPointerException
 * naming that id when the view is absent.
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
 * Binds item_invoice_check_in_out_header: the header of an invoice's check-in/check-out rows.
 */
public final class ItemInvoiceCheckInOutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelValueTextView mismatchReasonLabel;

  private ItemInvoiceCheckInOutHeaderBinding(@NonNull LinearLayout rootView, @NonNull LabelValueTextView mismatchReasonLabel) {
    this.rootView = rootView;
    this.mismatchReasonLabel = mismatchReasonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCheckInOutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCheckInOutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are derived from it. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.item_invoice_check_in_out_header, parent, false);
    // A true value needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCheckInOutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break reports R.id.mismatchReasonLabel.
    missingId: {
      id = R.id.mismatchReasonLabel;
      // Searches beneath rootView only. A view of another class under this id fails the assignment
      // with ClassCastException.
      LabelValueTextView mismatchReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (mismatchReasonLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemInvoiceCheckInOutHeaderBinding((LinearLayout) rootView, mismatchReasonLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
