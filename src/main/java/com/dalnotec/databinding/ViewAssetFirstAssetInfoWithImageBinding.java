/*
 * Holds the image and the two location text views of an asset info block, so callers can fill them
 * without searching by id. Both inflate overloads inflate detached and end in bind. bind resolves
 * all three children or throws, and casts the root to LinearLayout.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds view_asset_first_asset_info_with_image: the asset image with the location id and name.
 */
public final class ViewAssetFirstAssetInfoWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final MaterialTextView locationIdValue;

  @NonNull
  public final MaterialTextView locationNameValue;

  private ViewAssetFirstAssetInfoWithImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView assetImage, @NonNull MaterialTextView locationIdValue, @NonNull MaterialTextView locationNameValue) {
    this.rootView = rootView;
    this.assetImage = assetImage;
    this.locationIdValue = locationIdValue;
    this.locationNameValue = locationNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetFirstAssetInfoWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The view is added when
   * attachToParent is true, and a null parent in that case throws at addView.
   */
  @NonNull
  public static ViewAssetFirstAssetInfoWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_asset_first_asset_info_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is assetImage, locationIdValue, locationNameValue, and the first absent one is
   * named in the NullPointerException. For example, a layout missing both text views reports
   * locationIdValue.
   */
  @NonNull
  public static ViewAssetFirstAssetInfoWithImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assetImage;
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.locationIdValue;
      MaterialTextView locationIdValue = ViewBindings.findChildViewById(rootView, id);
      if (locationIdValue == null) {
        break missingId;
      }

      id = R.id.locationNameValue;
      MaterialTextView locationNameValue = ViewBindings.findChildViewById(rootView, id);
      if (locationNameValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after all
      // three children were found.
      return new ViewAssetFirstAssetInfoWithImageBinding((LinearLayout) rootView, assetImage, locationIdValue, locationNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
