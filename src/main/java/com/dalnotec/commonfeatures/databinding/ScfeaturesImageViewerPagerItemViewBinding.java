/*
 * Inflates or binds the image viewer pager item layout and exposes its FrameLayout root and the
 * ivAttachment image. Both inflate overloads end in bind, which looks the image up by id and
 * throws when it is absent.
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
 * Binds scfeatures_image_viewer_pager_item_view: one image of the image viewer pager.
 */
public final class ScfeaturesImageViewerPagerItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAttachment;

  private ScfeaturesImageViewerPagerItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAttachment) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesImageViewerPagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, so the inflater returns the item itself. Parent still
   * supplies its layout params, and attachToParent adds the item afterwards.
   */
  @NonNull
  public static ScfeaturesImageViewerPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scfeatures_image_viewer_pager_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesImageViewerPagerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id set to that view, so a single
    // throw reports which id was missing.
    missingId: {
      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ScfeaturesImageViewerPagerItemViewBinding((FrameLayout) rootView, ivAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
