/*
 * Binds the asset_search_list_item layout, a FrameLayout root holding five text views. inflate
 * builds the tree and passes its root to bind. bind resolves each text view by id and returns the
 * binding only when every lookup succeeds. Callers then set text through the public fields, and
 * getRoot returns the FrameLayout.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class AssetSearchListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView assetTag;

  @NonNull
  public final MaterialTextView brand;

  @NonNull
  public final MaterialTextView model;

  @NonNull
  public final MaterialTextView serialNumber;

  @NonNull
  public final MaterialTextView tagId;

  private AssetSearchListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView assetTag, @NonNull MaterialTextView brand,
      @NonNull MaterialTextView model, @NonNull MaterialTextView serialNumber,
      @NonNull MaterialTextView tagId) {
    this.rootView = rootView;
    this.assetTag = assetTag;
    this.brand = brand;
    this.model = model;
    this.serialNumber = serialNumber;
    this.tagId = tagId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout parameters;
    // the three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetSearchListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so when a lookup returns null the break carries the id of that
    // first missing text view; the later ones are not searched.
    missingId: {
      id = R.id.assetTag;
      MaterialTextView assetTag = ViewBindings.findChildViewById(rootView, id);
      if (assetTag == null) {
        break missingId;
      }

      id = R.id.brand;
      MaterialTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.model;
      MaterialTextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      MaterialTextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.tagId;
      MaterialTextView tagId = ViewBindings.findChildViewById(rootView, id);
      if (tagId == null) {
        break missingId;
      }

      // Every text view has been found by now; only the cast of the root to FrameLayout can still
      // throw.
      return new AssetSearchListItemBinding((FrameLayout) rootView, assetTag, brand, model,
          serialNumber, tagId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
