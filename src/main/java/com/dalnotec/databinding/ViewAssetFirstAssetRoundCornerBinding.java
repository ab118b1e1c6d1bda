/*
 * Binds a layout whose views are merged into the parent, not wrapped in a root of their own. So
 * inflate requires a parent, adds the image straight into it, and bind then finds the image under
 * that parent, which becomes the binding's root.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalnotec.R;

/**
 * Binds view_asset_first_asset_round_corner: the rounded asset image, merged into AssetRoundCornerView.
 */
public final class ViewAssetFirstAssetRoundCornerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView image;

  private ViewAssetFirstAssetRoundCornerBinding(@NonNull View rootView, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetFirstAssetRoundCornerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this check fails early with an error
    // that names the argument, rather than failing somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_asset_first_asset_round_corner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAssetFirstAssetRoundCornerBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves the block with id still holding R.id.image, and the code
    // after the block turns that id into its resource name for the error message.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewAssetFirstAssetRoundCornerBinding(rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
