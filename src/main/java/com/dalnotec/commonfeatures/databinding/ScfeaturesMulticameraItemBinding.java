/*
 * Wraps the multicamera thumbnail item, a CardView root holding one ImageView. inflate builds the
 * view from its layout, and bind checks that the image child exists before creating the holder.
 * The cvThumbnail field is the root itself, not a child.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.commonfeatures.R;

public final class ScfeaturesMulticameraItemBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView cvThumbnail;

  public final ImageView ivThumbnail;

  private ScfeaturesMulticameraItemBinding(CardView rootView,
      CardView cvThumbnail, ImageView ivThumbnail) {
    this.rootView = rootView;
    this.cvThumbnail = cvThumbnail;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ScfeaturesMulticameraItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScfeaturesMulticameraItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scfeatures_multicamera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScfeaturesMulticameraItemBinding bind(View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView fails with
    // ClassCastException before the missing-child check runs.
    CardView cvThumbnail = (CardView) rootView;

    int id;
    // Only one child is required, so a break always leaves id at R.id.iv_thumbnail, and the
    // message below names that id.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      return new ScfeaturesMulticameraItemBinding((CardView) rootView, cvThumbnail, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
