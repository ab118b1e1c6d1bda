/*
 * Wraps item_work_order_confirmation_asset, whose root is an AssetTextDescriptionView exposed both
 * by getRoot and as assetTextView. inflate creates it detached and attaches it only when asked.
 * bind checks for null, casts the view and stores it in both fields.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.AssetTextDescriptionView;

public final class ItemWorkOrderConfirmationAssetBinding implements ViewBinding {
  @NonNull
  private final AssetTextDescriptionView rootView;

  @NonNull
  public final AssetTextDescriptionView assetTextView;

  private ItemWorkOrderConfirmationAssetBinding(@NonNull AssetTextDescriptionView rootView,
      @NonNull AssetTextDescriptionView assetTextView) {
    this.rootView = rootView;
    this.assetTextView = assetTextView;
  }

  @Override
  @NonNull
  public AssetTextDescriptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderConfirmationAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderConfirmationAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params. A null parent with attachToParent
    // true fails on addView.
    View root = inflater.inflate(R.layout.item_work_order_confirmation_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderConfirmationAssetBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the asset view itself. A root of another class throws ClassCastException here.
    AssetTextDescriptionView assetTextView = (AssetTextDescriptionView) rootView;

    return new ItemWorkOrderConfirmationAssetBinding((AssetTextDescriptionView) rootView, assetTextView);
  }
}
