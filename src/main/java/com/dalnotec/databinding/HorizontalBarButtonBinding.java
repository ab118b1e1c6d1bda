/*
 * Binds horizontal_bar_button, a layout whose root is itself a MaterialButton, so the binding has
 * no child fields and getRoot returns the button. Inflation always ends in bind, which only checks
 * for null and casts.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class HorizontalBarButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private HorizontalBarButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalBarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalBarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_bar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalBarButtonBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child lookups other bindings use, which would otherwise be
    // the first thing to fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a MaterialButton.
    return new HorizontalBarButtonBinding((MaterialButton) rootView);
  }
}
