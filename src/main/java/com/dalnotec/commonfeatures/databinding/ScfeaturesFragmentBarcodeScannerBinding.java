/*
 * Binds the barcode scanner screen layout to typed fields: a FrameLayout root holding a camera
 * PreviewView, three ImageViews, a plain View, an unableToScan button and a FrameLayout named
 * unableToScanLayout. inflate produces the view tree and passes it to bind. bind looks up each
 * child by id in order and throws for the first missing one. The container field is the root
 * itself rather than a looked-up child.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.commonfeatures.R;

public final class ScfeaturesFragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView barcodeScanPreview;

  @NonNull
  public final ImageView closeAction;

  /**
   * Same object as rootView, filled by casting the root in bind, so the root is exposed publicly
   * while rootView stays private.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView lightAction;

  @NonNull
  public final View semiTranspBackground;

  @NonNull
  public final MaterialButton unableToScan;

  @NonNull
  public final FrameLayout unableToScanLayout;

  private ScfeaturesFragmentBarcodeScannerBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewView barcodeScanPreview, @NonNull ImageView closeAction,
      @NonNull FrameLayout container, @NonNull ImageView imageView, @NonNull ImageView lightAction,
      @NonNull View semiTranspBackground, @NonNull MaterialButton unableToScan,
      @NonNull FrameLayout unableToScanLayout) {
    this.rootView = rootView;
    this.barcodeScanPreview = barcodeScanPreview;
    this.closeAction = closeAction;
    this.container = container;
    this.imageView = imageView;
    this.lightAction = lightAction;
    this.semiTranspBackground = semiTranspBackground;
    this.unableToScan = unableToScan;
    this.unableToScanLayout = unableToScanLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view detached, and a non-null parent only
    // supplies layout params. The attachToParent branch then adds the view and throws when parent
    // is null.
    View root = inflater.inflate(R.layout.scfeatures_fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the break jumps to the throw with id set to that lookup's id. Example: if
    // lightAction is missing, barcodeScanPreview, closeAction and imageView are already found and
    // the message ends in id/lightAction.
    missingId: {
      id = R.id.barcodeScanPreview;
      PreviewView barcodeScanPreview = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanPreview == null) {
        break missingId;
      }

      id = R.id.closeAction;
      ImageView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      // There is no id lookup here; the root is cast directly, so container can never be the
      // missing view. A root that is not a FrameLayout throws ClassCastException here, before
      // imageView is searched.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lightAction;
      ImageView lightAction = ViewBindings.findChildViewById(rootView, id);
      if (lightAction == null) {
        break missingId;
      }

      id = R.id.semiTranspBackground;
      View semiTranspBackground = ViewBindings.findChildViewById(rootView, id);
      if (semiTranspBackground == null) {
        break missingId;
      }

      id = R.id.unableToScan;
      MaterialButton unableToScan = ViewBindings.findChildViewById(rootView, id);
      if (unableToScan == null) {
        break missingId;
      }

      // Looked up on its own id, independent of unableToScan; bind does not check that either view
      // is nested in the other.
      id = R.id.unableToScanLayout;
      FrameLayout unableToScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (unableToScanLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new ScfeaturesFragmentBarcodeScannerBinding((FrameLayout) rootView, barcodeScanPreview,
          closeAction, container, imageView, lightAction, semiTranspBackground, unableToScan,
          unableToScanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
