/*
 * Binds the asset_location_not_match_wo_location_dialog layout: a LinearLayoutCompat with an
 * image, two text views and a nested button row holding three more text views. inflate creates the
 * tree and passes the root to bind. bind resolves the seven children in order and constructs the
 * binding only when every one is present. The fields are final and set only in the private
 * constructor, so each binding refers to the views of one inflated tree.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class AssetLocationNotMatchWoLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView attentionView;

  @NonNull
  public final MaterialTextView buttonCancel;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final MaterialTextView buttonNotNow;

  @NonNull
  public final MaterialTextView buttonUpdate;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  private AssetLocationNotMatchWoLocationDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView attentionView, @NonNull MaterialTextView buttonCancel,
      @NonNull LinearLayoutCompat buttonLayout, @NonNull MaterialTextView buttonNotNow,
      @NonNull MaterialTextView buttonUpdate, @NonNull MaterialTextView message,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.buttonCancel = buttonCancel;
    this.buttonLayout = buttonLayout;
    this.buttonNotNow = buttonNotNow;
    this.buttonUpdate = buttonUpdate;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLocationNotMatchWoLocationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLocationNotMatchWoLocationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The trailing false keeps the root detached while still letting the parent supply layout
    // parameters. Attaching happens in the next step and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.asset_location_not_match_wo_location_dialog, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLocationNotMatchWoLocationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found;
    // the views after it are not looked up at all.
    missingId: {
      id = R.id.attentionView;
      AppCompatImageView attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      // findChildViewById searches below every direct child of the root. The three buttons checked
      // after this line are therefore found by their own ids, whether or not they sit inside this
      // row.
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonNotNow;
      MaterialTextView buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      MaterialTextView buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views exist at this point; only the root cast can still fail, with
      // ClassCastException, if the root is not a LinearLayoutCompat.
      return new AssetLocationNotMatchWoLocationDialogBinding((LinearLayoutCompat) rootView,
          attentionView, buttonCancel, buttonLayout, buttonNotNow, buttonUpdate, message, title);
    }
    // For example, a layout that lacks buttonNotNow but has the four views before it reports that
    // id, even if message and title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
