/*
 * Binds the asset_groups_view_item layout: a LinearLayout root, which doubles as the container
 * field, plus a description text view and an AssetGroupButton. inflate builds the tree and passes
 * its root to bind. bind checks the two id lookups in order and either returns the filled binding
 * or throws, naming the first missing id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.assetfirst.view.AssetGroupButton;

public final class AssetGroupsViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AssetGroupButton image;

  private AssetGroupsViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull MaterialTextView description,
      @NonNull AssetGroupButton image) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetGroupsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetGroupsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets the parent supply layout parameters only. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_groups_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetGroupsViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself rather than the result of a child lookup. A root that is
      // not a LinearLayout therefore throws ClassCastException here, before any id check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AssetGroupButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // container and the cast root are the same object, so both fields point to one LinearLayout.
      return new AssetGroupsViewItemBinding((LinearLayout) rootView, container, description, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
