/*
 * Binds a merge layout for an asset summary: inflate adds its text views and button directly to
 * the supplied parent, and that parent becomes the root returned by getRoot. bind then resolves
 * six children by id, checking assetType, storeName, tagId, assetTag, nte and viewAssetDetails in
 * that order. It throws naming the first absent one.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds view_asset_first_asset_details: the asset summary of the asset-first flow, merged into AssetDetailsView.
 */
public final class ViewAssetFirstAssetDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView assetTag;

  @NonNull
  public final MaterialTextView assetType;

  @NonNull
  public final MaterialTextView nte;

  @NonNull
  public final MaterialTextView storeName;

  @NonNull
  public final MaterialTextView tagId;

  @NonNull
  public final MaterialButton viewAssetDetails;

  private ViewAssetFirstAssetDetailsBinding(@NonNull View rootView, @NonNull MaterialTextView assetTag, @NonNull MaterialTextView assetType, @NonNull MaterialTextView nte, @NonNull MaterialTextView storeName, @NonNull MaterialTextView tagId, @NonNull MaterialButton viewAssetDetails) {
    this.rootView = rootView;
    this.assetTag = assetTag;
    this.assetType = assetType;
    this.nte = nte;
    this.storeName = storeName;
    this.tagId = tagId;
    this.viewAssetDetails = viewAssetDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetFirstAssetDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout needs a parent to inflate into, so null is rejected up front with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_asset_first_asset_details, parent);
    // The parent, not an inflated view, is the root, because merge children are added straight
    // into it.
    return bind(parent);
  }

  @NonNull
  public static ViewAssetFirstAssetDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which the throw turns into a resource name.
    int id;
    missingId: {
      id = R.id.assetType;
      MaterialTextView assetType = ViewBindings.findChildViewById(rootView, id);
      if (assetType == null) {
        break missingId;
      }

      id = R.id.storeName;
      MaterialTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tagId;
      MaterialTextView tagId = ViewBindings.findChildViewById(rootView, id);
      if (tagId == null) {
        break missingId;
      }

      id = R.id.assetTag;
      MaterialTextView assetTag = ViewBindings.findChildViewById(rootView, id);
      if (assetTag == null) {
        break missingId;
      }

      id = R.id.nte;
      MaterialTextView nte = ViewBindings.findChildViewById(rootView, id);
      if (nte == null) {
        break missingId;
      }

      id = R.id.viewAssetDetails;
      MaterialButton viewAssetDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetDetails == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order. The five text views share one type,
      // so a swap here would compile yet bind the wrong text views.
      return new ViewAssetFirstAssetDetailsBinding(rootView, assetTag, assetType, nte, storeName, tagId, viewAssetDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
