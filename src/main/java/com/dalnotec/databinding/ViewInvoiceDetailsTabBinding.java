/*
 * Binds a layout whose root is a single MaterialTextView, which serves both as the root returned
 * by getRoot and as the nameLabel field.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ViewInvoiceDetailsTabBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView nameLabel;

  private ViewInvoiceDetailsTabBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView nameLabel) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated text view is the whole layout. It is added to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_invoice_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceDetailsTabBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this explicit check is the only place a null view is rejected,
    // since the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameLabel and rootView are the same object. The cast fails with a ClassCastException if the
    // given view is not a MaterialTextView.
    MaterialTextView nameLabel = (MaterialTextView) rootView;

    return new ViewInvoiceDetailsTabBinding((MaterialTextView) rootView, nameLabel);
  }
}
