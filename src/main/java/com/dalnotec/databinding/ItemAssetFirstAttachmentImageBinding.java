/*
 * Binds item_asset_first_attachment_image, a ConstraintLayout that holds a ShapeableImageView and
 * a remove control. Both inflate paths end in bind, which looks up button_remove and then image,
 * and builds the holder only when both exist.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalnotec.R;

public final class ItemAssetFirstAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so whatever widget the layout uses here, callers see only View methods such as
   * click listeners.
   */
  @NonNull
  public final View buttonRemove;

  @NonNull
  public final ShapeableImageView image;

  private ItemAssetFirstAttachmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonRemove, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFirstAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFirstAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false takes layout params from the parent without attaching. Attaching
    // follows only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_first_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFirstAttachmentImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If button_remove is missing, the image lookup never runs and id still holds
    // R.id.button_remove. If only image is missing, id holds R.id.image. The error path after the
    // block names whichever one failed.
    missingId: {
      id = R.id.button_remove;
      View buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemAssetFirstAttachmentImageBinding((ConstraintLayout) rootView, buttonRemove,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
