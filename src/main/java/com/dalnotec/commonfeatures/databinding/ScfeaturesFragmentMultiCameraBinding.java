/*
 * Binds the scfeatures_fragment_multi_camera layout to fields: a camera PreviewView, an image
 * RecyclerView, capture, flash, flip, cancel and next buttons, an options LinearLayout and two
 * plain views. bind requires nine of the ten views and throws naming the first one it cannot find
 * in lookup order. scfeaturesView is the only view looked up without a check, and it may be null.
 * Both inflate overloads produce the tree, optionally attach it, and always end in bind.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.commonfeatures.R;

public final class ScfeaturesFragmentMultiCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnFlashMode;

  @NonNull
  public final ImageButton btnFlip;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * The only nullable field here, so code using it must check for null before each use, unlike
   * every other field.
   */
  @Nullable
  public final View scfeaturesView;

  /**
   * Declared as plain View, so any widget class under upper_blur_view satisfies it, but the view
   * must be present.
   */
  @NonNull
  public final View upperBlurView;

  /**
   * Private; bind is the only caller, and it passes scfeaturesView through without a null check.
   */
  private ScfeaturesFragmentMultiCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnFlashMode, @NonNull ImageButton btnFlip,
      @NonNull Button btnNext, @NonNull ImageButton btnTakePicture, @NonNull LinearLayout llOptions,
      @NonNull PreviewView pvCamera, @NonNull RecyclerView rvImages, @Nullable View scfeaturesView,
      @NonNull View upperBlurView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFlashMode = btnFlashMode;
    this.btnFlip = btnFlip;
    this.btnNext = btnNext;
    this.btnTakePicture = btnTakePicture;
    this.llOptions = llOptions;
    this.pvCamera = pvCamera;
    this.rvImages = rvImages;
    this.scfeaturesView = scfeaturesView;
    this.upperBlurView = upperBlurView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentMultiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentMultiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attachment is done by addView below so the view is
    // not added twice.
    View root = inflater.inflate(R.layout.scfeatures_fragment_multi_camera, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentMultiCameraBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest required lookup, and a break sends control to the throw with that ID.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_flash_mode;
      ImageButton btnFlashMode = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashMode == null) {
        break missingId;
      }

      id = R.id.btn_flip;
      ImageButton btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.pv_camera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View scfeaturesView = ViewBindings.findChildViewById(rootView, R.id.scfeatures_view);

      // The optional lookup above leaves id unchanged, so scfeaturesView can never be named in the
      // error; id is next set here.
      id = R.id.upper_blur_view;
      View upperBlurView = ViewBindings.findChildViewById(rootView, id);
      if (upperBlurView == null) {
        break missingId;
      }

      // Reached only with all nine required views non-null; the cast assumes the root is a
      // ConstraintLayout.
      return new ScfeaturesFragmentMultiCameraBinding((ConstraintLayout) rootView, btnCancel,
          btnFlashMode, btnFlip, btnNext, btnTakePicture, llOptions, pvCamera, rvImages,
          scfeaturesView, upperBlurView);
    }
    // For example, with every view present except upper_blur_view, id is R.id.upper_blur_view and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
