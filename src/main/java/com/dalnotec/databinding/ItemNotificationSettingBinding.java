/*
 * Wraps the item_notification_setting layout, whose whole content is a single SwitchMaterial used
 * as the root. The switch is reached only through getRoot. Both inflate overloads finish in bind,
 * which checks the root for null and casts it.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dalnotec.R;

public final class ItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  private ItemNotificationSettingBinding(@NonNull SwitchMaterial rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated switch itself must be what reaches bind, so attaching is done separately below
    // rather than by the inflater. That also means parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime, so the check throws with the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchMaterial fails here with ClassCastException.
    return new ItemNotificationSettingBinding((SwitchMaterial) rootView);
  }
}
