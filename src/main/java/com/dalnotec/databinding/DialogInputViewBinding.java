/*
 * Gives typed access to an input dialog's FrameLayout root, its TextInputLayout and a
 * TextInputEditText. inflate passes the new view tree to bind, which checks both IDs and throws a
 * NullPointerException naming whichever one is missing first.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnotec.R;

public final class DialogInputViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputEditText etEmail;

  private DialogInputViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout emailInput, @NonNull TextInputEditText etEmail) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument inflate always passes false, so it never
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The TextInputLayout is looked up before the edit text, so a layout missing both reports
      // emailInput.
      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // The lookup searches the views below rootView, so it does not rely on etEmail being a
      // direct child of emailInput.
      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // A FrameLayout root is required; any other root type fails with ClassCastException after
      // both lookups succeed.
      return new DialogInputViewBinding((FrameLayout) rootView, emailInput, etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
