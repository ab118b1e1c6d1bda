/*
 * Wraps the tax footer row layout, whose only required child is the tax value view, and exposes
 * that view alongside the LinearLayout root.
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
 * Binds item_invoice_tax_footer: the tax line under an invoice's charges.
 */
public final class ItemInvoiceTaxFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelValueTextView taxLabel;

  /**
   * Private: bind is the only way in, and it passes the view it was given as the binding's root.
   */
  private ItemInvoiceTaxFooterBinding(@NonNull LinearLayout rootView, @NonNull LabelValueTextView taxLabel) {
    this.rootView = rootView;
    this.taxLabel = taxLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTaxFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTaxFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached. When attachToParent is true, addView appends it as the
    // parent's last child, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_invoice_tax_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTaxFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here reports taxLabel. The cast to LinearLayout below
      // happens only after the lookup succeeds.
      id = R.id.taxLabel;
      LabelValueTextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      return new ItemInvoiceTaxFooterBinding((LinearLayout) rootView, taxLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
