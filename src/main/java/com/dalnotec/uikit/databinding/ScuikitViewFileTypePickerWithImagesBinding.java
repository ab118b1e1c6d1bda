/*
 * Holds typed references to the eight child views of the file-type picker layout: a camera preview
 * inside a card, a recycler for images, four action buttons and a switch. inflate adds the
 * layout's views into a parent the caller supplies, then hands that same parent to bind. bind
 * finds each child by id and builds the holder. It either returns a holder with all eight
 * references filled or throws, so it never returns a partly filled holder. The holder keeps no
 * other state, so callers read the public fields directly once either factory returns.
 */
package com.dalnotec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dalnotec.uikit.R;

public final class ScuikitViewFileTypePickerWithImagesBinding implements ViewBinding {
  /**
   * When the holder is built through inflate, this is the parent passed in, not a view the
   * inflater created, so getRoot returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final CardView cameraPreviewRoot;

  @NonNull
  public final MaterialButton chooseDocumentAction;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final MaterialButton openGalleryAction;

  @NonNull
  public final MaterialButton recordVideoAction;

  @NonNull
  public final SwitchMaterial switchAction;

  @NonNull
  public final MaterialButton takePhotoAction;

  private ScuikitViewFileTypePickerWithImagesBinding(@NonNull View rootView,
      @NonNull PreviewView cameraPreview, @NonNull CardView cameraPreviewRoot,
      @NonNull MaterialButton chooseDocumentAction, @NonNull RecyclerView imagesRecycler,
      @NonNull MaterialButton openGalleryAction, @NonNull MaterialButton recordVideoAction,
      @NonNull SwitchMaterial switchAction, @NonNull MaterialButton takePhotoAction) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewRoot = cameraPreviewRoot;
    this.chooseDocumentAction = chooseDocumentAction;
    this.imagesRecycler = imagesRecycler;
    this.openGalleryAction = openGalleryAction;
    this.recordVideoAction = recordVideoAction;
    this.switchAction = switchAction;
    this.takePhotoAction = takePhotoAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScuikitViewFileTypePickerWithImagesBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails with a message naming the argument before any inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so the
    // lookups in bind find them as descendants of parent.
    inflater.inflate(R.layout.scuikit_view_file_type_picker_with_images, parent);
    return bind(parent);
  }

  @NonNull
  public static ScuikitViewFileTypePickerWithImagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // The labelled block lets any failed lookup jump past the constructor straight to the error
    // code, with id still holding the id that failed. For example, if cameraPreview is found but
    // cameraPreviewRoot is not, id is R.id.cameraPreviewRoot when the block exits, and the later
    // views are never looked up.
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraPreviewRoot;
      CardView cameraPreviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewRoot == null) {
        break missingId;
      }

      id = R.id.chooseDocumentAction;
      MaterialButton chooseDocumentAction = ViewBindings.findChildViewById(rootView, id);
      if (chooseDocumentAction == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.openGalleryAction;
      MaterialButton openGalleryAction = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryAction == null) {
        break missingId;
      }

      id = R.id.recordVideoAction;
      MaterialButton recordVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (recordVideoAction == null) {
        break missingId;
      }

      id = R.id.switchAction;
      SwitchMaterial switchAction = ViewBindings.findChildViewById(rootView, id);
      if (switchAction == null) {
        break missingId;
      }

      id = R.id.takePhotoAction;
      MaterialButton takePhotoAction = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoAction == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ScuikitViewFileTypePickerWithImagesBinding(rootView, cameraPreview,
          cameraPreviewRoot, chooseDocumentAction, imagesRecycler, openGalleryAction,
          recordVideoAction, switchAction, takePhotoAction);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If several
    // views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
