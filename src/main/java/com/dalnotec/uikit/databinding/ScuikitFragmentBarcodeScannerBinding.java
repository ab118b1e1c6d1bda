/*
 * Binds the barcode scanner layout to typed fields. inflate creates the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind finds each required child
 * by id and throws if any is absent. The root FrameLayout also serves as the container field,
 * while the preview, close, image and light views are children looked up beneath it.
 */
package com.dalnotec.uikit.databinding;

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

import com.dalnotec.uikit.R;

public final class ScuikitFragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView barcodeScanPreview;

  @NonNull
  public final ImageView closeAction;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView lightAction;

  private ScuikitFragmentBarcodeScannerBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewView barcodeScanPreview, @NonNull ImageView closeAction,
      @NonNull FrameLayout container, @NonNull ImageView imageView,
      @NonNull ImageView lightAction) {
    this.rootView = rootView;
    this.barcodeScanPreview = barcodeScanPreview;
    this.closeAction = closeAction;
    this.container = container;
    this.imageView = imageView;
    this.lightAction = lightAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScuikitFragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScuikitFragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters; when attachToParent is true the root is added afterwards, and parent must then
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.scuikit_fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScuikitFragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so breaking out of the labelled block reports
    // exactly the view that was not found.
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

      // container is the root itself, not a child, so the view passed to bind must be a
      // FrameLayout or this cast throws ClassCastException.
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

      return new ScuikitFragmentBarcodeScannerBinding((FrameLayout) rootView, barcodeScanPreview,
          closeAction, container, imageView, lightAction);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
