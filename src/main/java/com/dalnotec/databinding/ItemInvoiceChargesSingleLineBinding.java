package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemInvoiceChargesSingleLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGlCode;

  @NonNull
  public final MaterialTextView titleLabel;

  @NonNull
  public final MaterialTextView totalAmountLabel;

  private ItemInvoiceChargesSingleLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGlCode, @NonNull MaterialTextView titleLabel,
      @NonNull MaterialTextView totalAmountLabel) {
    this.rootView = rootView;
    this.buttonGlCode = buttonGlCode;
    this.titleLabel = titleLabel;
    this.totalAmountLabel = totalAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceChargesSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceChargesSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; only the addView branch does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_charges_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceChargesSingleLineBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // buttonGlCode is checked first, then titleLabel, then totalAmountLabel. Example: with a
    // button and a title present but no totalAmountLabel, id ends as R.id.totalAmountLabel, and
    // the message reports that view.
    missingId: {
      id = R.id.buttonGlCode;
      MaterialButton buttonGlCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGlCode == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      MaterialTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemInvoiceChargesSingleLineBinding((ConstraintLayout) rootView, buttonGlCode,
          titleLabel, totalAmountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
