/*
 * Wraps the item_create_asset_switch layout, whose root is a single SwitchMaterial, exposing it as
 * button as well as through getRoot. bind does no child lookups: it checks the view for null and
 * casts it, so inflate always yields a binding whose button is the inflated switch.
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

public final class ItemCreateAssetSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial button;

  private ItemCreateAssetSwitchBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAssetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAssetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_asset_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAssetSwitchBinding bind(@NonNull View rootView) {
    // Fails early with NullPointerException naming rootView instead of letting the cast below pass
    // a null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The switch is the root view, so button and getRoot() refer to the same object; a root of
    // another type throws ClassCastException here.
    SwitchMaterial button = (SwitchMaterial) rootView;

    return new ItemCreateAssetSwitchBinding((SwitchMaterial) rootView, button);
  }
}
