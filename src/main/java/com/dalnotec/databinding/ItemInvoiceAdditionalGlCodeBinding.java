package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnotec.R;

public final class ItemInvoiceAdditionalGlCodeBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout glCodeInput;

  private ItemInvoiceAdditionalGlCodeBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout glCodeInput) {
    this.rootView = rootView;
    this.glCodeInput = glCodeInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceAdditionalGlCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceAdditionalGlCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_additional_gl_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceAdditionalGlCodeBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, because the annotation alone does not stop a null
    // from being passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the input field itself; a view of any other type throws ClassCastException here.
    TextInputLayout glCodeInput = (TextInputLayout) rootView;

    return new ItemInvoiceAdditionalGlCodeBinding((TextInputLayout) rootView, glCodeInput);
  }
}
