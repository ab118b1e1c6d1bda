/*
 * Inflates or wraps the other-charge row layout and holds typed references to its title,
 * description, total and GL code button. inflate creates the tree and hands it to bind. bind finds
 * each child by id and either builds the immutable binding or throws, naming the first id it could
 * not find.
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
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_other_details: one other charge of an invoice.
 */
public final class ItemInvoiceOtherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonGlCode;

  @NonNull
  public final LabelValueTextView descriptionLabel;

  @NonNull
  public final MaterialTextView titleLabel;

  /**
   * Here the total is a plain MaterialTextView, while the material and travel rows use
   * LabelValueTextView under the same id name. The field type follows this layout only.
   */
  @NonNull
  public final MaterialTextView totalAmountLabel;

  private ItemInvoiceOtherDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonGlCode, @NonNull LabelValueTextView descriptionLabel, @NonNull MaterialTextView titleLabel, @NonNull MaterialTextView totalAmountLabel) {
    this.rootView = rootView;
    this.buttonGlCode = buttonGlCode;
    this.descriptionLabel = descriptionLabel;
    this.titleLabel = titleLabel;
    this.totalAmountLabel = totalAmountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there. addView below does
    // the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_other_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceOtherDetailsBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips construction and id still holds that view's id. For
    // example, a layout lacking descriptionLabel reports descriptionLabel even if totalAmountLabel
    // is also missing.
    missingId: {
      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.buttonGlCode;
      MaterialButton buttonGlCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGlCode == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      LabelValueTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      MaterialTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      return new ItemInvoiceOtherDetailsBinding((LinearLayout) rootView, buttonGlCode, descriptionLabel, titleLabel, totalAmountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
