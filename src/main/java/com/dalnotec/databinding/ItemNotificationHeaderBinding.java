/*
 * Wraps the item_notification_header layout, whose root is itself a MaterialTextView. The binding
 * has no child fields, and getRoot is the only way to reach the text. Both inflate overloads end
 * in bind, which only null-checks and casts the root.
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

public final class ItemNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemNotificationHeaderBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check gives a named exception for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. No child lookups are needed,
    // since the layout is a single view.
    return new ItemNotificationHeaderBinding((MaterialTextView) rootView);
  }
}
