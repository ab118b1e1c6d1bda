/*
 * Inflates or binds the thumbnail item layout of the image viewer and exposes its FrameLayout root
 * and the ivThumbnail image. inflate always goes through bind, which finds the image by id and
 * throws if it is missing.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.commonfeatures.R;

/**
 * Binds scfeatures_image_viewer_thumb_item_view: one thumbnail under the image viewer pager.
 */
public final class ScfeaturesImageViewerThumbItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  private ScfeaturesImageViewerThumbItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesImageViewerThumbItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesImageViewerThumbItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the inflater returns the item, not parent. Parent only
    // lends layout params here, and the item is added to it afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.scfeatures_image_viewer_thumb_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesImageViewerThumbItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id holding the missing view, which the
    // throw below names.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // Throws when the root is not a FrameLayout.
      return new ScfeaturesImageViewerThumbItemViewBinding((FrameLayout) rootView, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
