/*
 * Binds the NFC scan dialog layout to typed fields: a MotionLayout root with a cancel
 * MaterialButton, a header TextView and two ImageViews. inflate builds the view tree and hands it
 * to bind. bind resolves the four children by id in declaration order, then either returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.commonfeatures.R;

public final class ScfeaturesDialogNfcScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public fields are views found under it and are all non-null once
   * bind succeeds.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final ImageView tagImage;

  private ScfeaturesDialogNfcScanBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton cancelAction, @NonNull TextView headerLabel,
      @NonNull ImageView phoneImage, @NonNull ImageView tagImage) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.headerLabel = headerLabel;
    this.phoneImage = phoneImage;
    this.tagImage = tagImage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesDialogNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesDialogNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be taken from it. Adding the view is left to
    // the attachToParent branch, which requires a non-null parent.
    View root = inflater.inflate(R.layout.scfeatures_dialog_nfc_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesDialogNfcScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when one returns null and the block is left,
    // id is exactly the missing view's id. Example: cancelAction is found, headerLabel is absent,
    // and the message ends in id/headerLabel.
    missingId: {
      id = R.id.cancelAction;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; a root that is not a MotionLayout throws
      // ClassCastException here.
      return new ScfeaturesDialogNfcScanBinding((MotionLayout) rootView, cancelAction, headerLabel,
          phoneImage, tagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
