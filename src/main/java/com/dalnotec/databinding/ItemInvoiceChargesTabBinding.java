package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;

public final class ItemInvoiceChargesTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView chargesRecycler;

  private ItemInvoiceChargesTabBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView chargesRecycler) {
    this.rootView = rootView;
    this.chargesRecycler = chargesRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceChargesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceChargesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_charges_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceChargesTabBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the inflated tree is not a RecyclerView.
    RecyclerView chargesRecycler = (RecyclerView) rootView;

    return new ItemInvoiceChargesTabBinding((RecyclerView) rootView, chargesRecycler);
  }
}
