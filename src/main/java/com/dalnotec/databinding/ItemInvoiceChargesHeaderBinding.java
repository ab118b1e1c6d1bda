package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;
import com.dalnotec.features.invoices.view.ExpandableViewWithHeader;

public final class ItemInvoiceChargesHeaderBinding implements ViewBinding {
  @NonNull
  private final ExpandableViewWithHeader rootView;

  @NonNull
  public final ExpandableViewWithHeader chargesHeader;

  private ItemInvoiceChargesHeaderBinding(@NonNull ExpandableViewWithHeader rootView,
      @NonNull ExpandableViewWithHeader chargesHeader) {
    this.rootView = rootView;
    this.chargesHeader = chargesHeader;
  }

  @Override
  @NonNull
  public ExpandableViewWithHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceChargesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceChargesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment is decided below.
    View root = inflater.inflate(R.layout.item_invoice_charges_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceChargesHeaderBinding bind(@NonNull View rootView) {
    // Turns a null view into an immediate NullPointerException naming rootView, since @NonNull is
    // not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ExpandableViewWithHeader.
    ExpandableViewWithHeader chargesHeader = (ExpandableViewWithHeader) rootView;

    return new ItemInvoiceChargesHeaderBinding((ExpandableViewWithHeader) rootView, chargesHeader);
  }
}
