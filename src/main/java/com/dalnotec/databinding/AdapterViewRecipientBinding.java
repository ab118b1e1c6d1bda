/*
 * Wraps the adapter_view_recipient layout, whose root is itself the single text view, so rootView
 * and tvName end up as the same object.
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

public final class AdapterViewRecipientBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvName;

  private AdapterViewRecipientBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, parent must
    // also be non-null.
    View root = inflater.inflate(R.layout.adapter_view_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewRecipientBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, which throws ClassCastException when it
    // is not a MaterialTextView.
    MaterialTextView tvName = (MaterialTextView) rootView;

    return new AdapterViewRecipientBinding((MaterialTextView) rootView, tvName);
  }
}
