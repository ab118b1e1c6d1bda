/*
 * Binds the views of the asset_tag_view layout to typed fields: one image view and six text views.
 * inflate fills a parent supplied by the caller with the layout, then calls bind on that parent,
 * so the parent becomes the binding's root. bind finds each view by id under the root. It returns
 * a binding holding all of them, or throws and names the first id it could not find.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class AssetTagViewBinding implements ViewBinding {
  /**
   * Root the lookups ran against. With inflate this is the parent that was passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnDetails;

  @NonNull
  public final MaterialTextView tvAssetTag;

  @NonNull
  public final MaterialTextView tvAssetTagLabel;

  @NonNull
  public final MaterialTextView tvAssetType;

  @NonNull
  public final MaterialTextView tvAssetTypeLabel;

  @NonNull
  public final MaterialTextView tvTagId;

  @NonNull
  public final MaterialTextView tvTagIdLabel;

  private AssetTagViewBinding(@NonNull View rootView, @NonNull AppCompatImageView btnDetails,
      @NonNull MaterialTextView tvAssetTag, @NonNull MaterialTextView tvAssetTagLabel,
      @NonNull MaterialTextView tvAssetType, @NonNull MaterialTextView tvAssetTypeLabel,
      @NonNull MaterialTextView tvTagId, @NonNull MaterialTextView tvTagIdLabel) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.tvAssetTag = tvAssetTag;
    this.tvAssetTagLabel = tvAssetTagLabel;
    this.tvAssetType = tvAssetType;
    this.tvAssetTypeLabel = tvAssetTypeLabel;
    this.tvTagId = tvTagId;
    this.tvTagIdLabel = tvTagIdLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout is inflated into it and the parent then serves as
    // the root for bind. A null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to that parent,
    // which is why bind can find them under it.
    inflater.inflate(R.layout.asset_tag_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AssetTagViewBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by resource name.
      int id;
      // The normal path returns from inside the labelled block. A break jumps past it with id
      // still set to the lookup that failed. For example, if tv_asset_type is absent, the first
      // three lookups pass, id is R.id.tv_asset_type at the break, and the exception names that
      // resource.
      missingId: {
      id = R.id.btn_details;
      AppCompatImageView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
          break missingId;
      }

      id = R.id.tv_asset_tag;
      MaterialTextView tvAssetTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTag == null) {
          break missingId;
      }

      id = R.id.tv_asset_tag_label;
      MaterialTextView tvAssetTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTagLabel == null) {
          break missingId;
      }

      id = R.id.tv_asset_type;
      MaterialTextView tvAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetType == null) {
          break missingId;
      }

      id = R.id.tv_asset_type_label;
      MaterialTextView tvAssetTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTypeLabel == null) {
          break missingId;
      }

      id = R.id.tv_tag_id;
      MaterialTextView tvTagId = ViewBindings.findChildViewById(rootView, id);
      if (tvTagId == null) {
          break missingId;
      }

      id = R.id.tv_tag_id_label;
      MaterialTextView tvTagIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagIdLabel == null) {
          break missingId;
      }

      return new AssetTagViewBinding(rootView, btnDetails, tvAssetTag, tvAssetTagLabel,
          tvAssetType, tvAssetTypeLabel, tvTagId, tvTagIdLabel);
      }
      // This is reached only after a break. getResourceName turns the stored id into its full
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
