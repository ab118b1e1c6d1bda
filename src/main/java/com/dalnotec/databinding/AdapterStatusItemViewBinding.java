/*
 * Connects the adapter_status_item_view layout, which consists of a single MaterialTextView. bind
 * checks for null, casts the root, and stores it both as the private root and as tvValue, so text
 * is set directly on the root view.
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

public final class AdapterStatusItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same object as rootView; there is no child view.
   */
  @NonNull
  public final MaterialTextView tvValue;

  private AdapterStatusItemViewBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflated view gets the parent's layout params without being added;
    // addView runs only if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_status_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatusItemViewBinding bind(@NonNull View rootView) {
    // Rejects null before the cast so the exception names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException; no id lookup can fail here.
    MaterialTextView tvValue = (MaterialTextView) rootView;

    return new AdapterStatusItemViewBinding((MaterialTextView) rootView, tvValue);
  }
}
