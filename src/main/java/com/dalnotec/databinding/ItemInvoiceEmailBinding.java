/*
 * Gives typed access to a recipient row: a CheckBox plus three MaterialTextViews for user name,
 * user type and e-mail, inside a LinearLayout root. inflate builds the views and delegates to
 * bind. bind needs all four ids and throws a NullPointerException naming the first missing one.
 * Nothing here sets text or listens to the checkbox.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_email: one recipient of an invoice e-mail.
 */
public final class ItemInvoiceEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView emailLabel;

  /**
   * The only non-text view in the binding. No check listener is attached here.
   */
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final MaterialTextView userNameLabel;

  @NonNull
  public final MaterialTextView userTypeLabel;

  private ItemInvoiceEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView emailLabel, @NonNull CheckBox selectCheckBox, @NonNull MaterialTextView userNameLabel, @NonNull MaterialTextView userTypeLabel) {
    this.rootView = rootView;
    this.emailLabel = emailLabel;
    this.selectCheckBox = selectCheckBox;
    this.userNameLabel = userNameLabel;
    this.userTypeLabel = userTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_invoice_email, parent, false);
    // A true value needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceEmailBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here to the throw, with id holding the failed lookup.
    missingId: {
      // The checkbox is looked up first, so when it and a label are both absent the message names
      // selectCheckBox.
      id = R.id.selectCheckBox;
      // The expected class comes from the variable. A view of another class under this id fails
      // with ClassCastException.
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.userNameLabel;
      MaterialTextView userNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLabel == null) {
        break missingId;
      }

      id = R.id.userTypeLabel;
      MaterialTextView userTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (userTypeLabel == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      MaterialTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemInvoiceEmailBinding((LinearLayout) rootView, emailLabel, selectCheckBox, userNameLabel, userTypeLabel);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
