/*
 * Binds the amount-filter dialog: a LinearLayoutCompat root with an error label and two
 * TextInputLayout and TextInputEditText pairs, one named for the minimum and one for the maximum.
 * Instances are always built through inflate, then bind, then the private constructor. bind
 * resolves the five children in order and fails with a NullPointerException naming the first ID it
 * cannot resolve. The fields are final, so each one keeps the view found when bind ran.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class DialogInvoicesFilterEditAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView inputErrorLabel;

  @NonNull
  public final TextInputLayout maxAmountInput;

  /**
   * Typed as TextInputEditText, so this is the field that holds editable text, while
   * maxAmountInput is the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText maxAmountInputLabel;

  @NonNull
  public final TextInputLayout minAmountInput;

  @NonNull
  public final TextInputEditText minAmountInputLabel;

  /**
   * The parameters follow the same order as the lookups in bind; keep the two in step when adding
   * or removing a view.
   */
  private DialogInvoicesFilterEditAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView inputErrorLabel, @NonNull TextInputLayout maxAmountInput,
      @NonNull TextInputEditText maxAmountInputLabel, @NonNull TextInputLayout minAmountInput,
      @NonNull TextInputEditText minAmountInputLabel) {
    this.rootView = rootView;
    this.inputErrorLabel = inputErrorLabel;
    this.maxAmountInput = maxAmountInput;
    this.maxAmountInputLabel = maxAmountInputLabel;
    this.minAmountInput = minAmountInput;
    this.minAmountInputLabel = minAmountInputLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoicesFilterEditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoicesFilterEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot, so the result is the LinearLayoutCompat
    // root even when a parent is given; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_invoices_filter_edit_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoicesFilterEditAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error label is checked first, so a layout missing both it and an amount field reports
      // inputErrorLabel.
      id = R.id.inputErrorLabel;
      MaterialTextView inputErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorLabel == null) {
        break missingId;
      }

      id = R.id.maxAmountInput;
      TextInputLayout maxAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountInput == null) {
        break missingId;
      }

      id = R.id.maxAmountInputLabel;
      TextInputEditText maxAmountInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountInputLabel == null) {
        break missingId;
      }

      id = R.id.minAmountInput;
      TextInputLayout minAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (minAmountInput == null) {
        break missingId;
      }

      id = R.id.minAmountInputLabel;
      TextInputEditText minAmountInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (minAmountInputLabel == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root throws ClassCastException after
      // all five lookups succeed.
      return new DialogInvoicesFilterEditAmountBinding((LinearLayoutCompat) rootView, inputErrorLabel,
          maxAmountInput, maxAmountInputLabel, minAmountInput, minAmountInputLabel);
    }
    // Example: if minAmountInput is missing, the three earlier lookups succeeded, id equals
    // R.id.minAmountInput, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
