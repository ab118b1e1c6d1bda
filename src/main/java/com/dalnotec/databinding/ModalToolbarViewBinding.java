/*
 * Binds the modal_toolbar_view layout, a RelativeLayout root holding three SCUITextAwesome views
 * and a MaterialTextView. inflate builds the tree and passes it to bind, which checks the four
 * child ids in order and throws, naming the first one that is absent. The root is also exposed as
 * the field modalToolbar, so getRoot and that field return the same object.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUITextAwesome;

public final class ModalToolbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SCUITextAwesome backModal;

  @NonNull
  public final SCUITextAwesome closeButtonToolbarModal;

  @NonNull
  public final SCUITextAwesome downloadButtonToolbarModal;

  /**
   * Holds the same object as rootView; bind sets it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout modalToolbar;

  @NonNull
  public final MaterialTextView textModal;

  private ModalToolbarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SCUITextAwesome backModal, @NonNull SCUITextAwesome closeButtonToolbarModal,
      @NonNull SCUITextAwesome downloadButtonToolbarModal, @NonNull RelativeLayout modalToolbar,
      @NonNull MaterialTextView textModal) {
    this.rootView = rootView;
    this.backModal = backModal;
    this.closeButtonToolbarModal = closeButtonToolbarModal;
    this.downloadButtonToolbarModal = downloadButtonToolbarModal;
    this.modalToolbar = modalToolbar;
    this.textModal = textModal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the toolbar comes back detached, with no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true requires a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.modal_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalToolbarViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_modal;
      SCUITextAwesome backModal = ViewBindings.findChildViewById(rootView, id);
      if (backModal == null) {
        break missingId;
      }

      id = R.id.close_button_toolbar_modal;
      SCUITextAwesome closeButtonToolbarModal = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonToolbarModal == null) {
        break missingId;
      }

      id = R.id.download_button_toolbar_modal;
      SCUITextAwesome downloadButtonToolbarModal = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonToolbarModal == null) {
        break missingId;
      }

      // No lookup here. findChildViewById never matches the root, and this view is the root, so it
      // comes from a cast and cannot be missing. id is not updated, so a later failure still
      // reports its own id.
      RelativeLayout modalToolbar = (RelativeLayout) rootView;

      id = R.id.text_modal;
      MaterialTextView textModal = ViewBindings.findChildViewById(rootView, id);
      if (textModal == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the earlier cast for modalToolbar has already thrown
      // ClassCastException before this point.
      return new ModalToolbarViewBinding((RelativeLayout) rootView, backModal,
          closeButtonToolbarModal, downloadButtonToolbarModal, modalToolbar, textModal);
    }
    // Only the three SCUITextAwesome ids and text_modal can end up here, because the root step has
    // no id check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
