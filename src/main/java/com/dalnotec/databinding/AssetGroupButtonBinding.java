/*
 * Binds the asset_group_button layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. That parent becomes the binding's root, and bind
 * finds the image view and the outline view among its descendants.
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

public final class AssetGroupButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView imageButton;

  @NonNull
  public final View outlineButton;

  private AssetGroupButtonBinding(@NonNull View rootView,
      @NonNull ShapeableImageView imageButton, @NonNull View outlineButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.outlineButton = outlineButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetGroupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are added to it and it serves as the root; a null
    // parent fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView step follows
    // and the returned view is not needed.
    inflater.inflate(R.layout.asset_group_button, parent);
    return bind(parent);
  }

  @NonNull
  public static AssetGroupButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_button;
      ShapeableImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.outline_button;
      View outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, since it is whatever parent the caller
      // passed.
      return new AssetGroupButtonBinding(rootView, imageButton, outlineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
