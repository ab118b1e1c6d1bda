/*
 * Binds the views of the assets_item layout to typed fields: a custom AssetRoundCornerView, an
 * image view, two barriers and four text views. The root ConstraintLayout is also exposed as
 * content. Both inflate forms create the layout detached from any parent, attach it only when
 * asked, and hand the new root to bind. bind looks up each view by id in a fixed order. It returns
 * a complete binding, or throws and names the first id not found.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.assetfirst.view.AssetRoundCornerView;

public final class AssetsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AssetRoundCornerView assetImage;

  @NonNull
  public final MaterialTextView assetTag;

  @NonNull
  public final MaterialTextView assetType;

  @NonNull
  public final Barrier barierArrow;

  @NonNull
  public final Barrier barierImage;

  /**
   * The root view itself rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialTextView place;

  @NonNull
  public final MaterialTextView tagId;

  private AssetsItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AssetRoundCornerView assetImage, @NonNull MaterialTextView assetTag,
      @NonNull MaterialTextView assetType, @NonNull Barrier barierArrow,
      @NonNull Barrier barierImage, @NonNull ConstraintLayout content, @NonNull MaterialTextView place,
      @NonNull MaterialTextView tagId) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.assetImage = assetImage;
    this.assetTag = assetTag;
    this.assetType = assetType;
    this.barierArrow = barierArrow;
    this.barierImage = barierImage;
    this.content = content;
    this.place = place;
    this.tagId = tagId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the item's own root. Until addView below
    // attaches the view, the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any missing view ends the block with id naming it. If only tag_id is absent, every earlier
    // lookup and the content cast succeed, id is R.id.tag_id at the break, and the message names
    // that resource.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.asset_image;
      AssetRoundCornerView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.asset_tag;
      MaterialTextView assetTag = ViewBindings.findChildViewById(rootView, id);
      if (assetTag == null) {
        break missingId;
      }

      id = R.id.asset_type;
      MaterialTextView assetType = ViewBindings.findChildViewById(rootView, id);
      if (assetType == null) {
        break missingId;
      }

      id = R.id.barier_arrow;
      Barrier barierArrow = ViewBindings.findChildViewById(rootView, id);
      if (barierArrow == null) {
        break missingId;
      }

      id = R.id.barier_image;
      Barrier barierImage = ViewBindings.findChildViewById(rootView, id);
      if (barierImage == null) {
        break missingId;
      }

      // content reuses the root without a lookup, so id keeps its previous value. A root of
      // another type throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.place;
      MaterialTextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.tag_id;
      MaterialTextView tagId = ViewBindings.findChildViewById(rootView, id);
      if (tagId == null) {
        break missingId;
      }

      return new AssetsItemBinding((ConstraintLayout) rootView, arrow, assetImage, assetTag,
          assetType, barierArrow, barierImage, content, place, tagId);
    }
    // Reached only by a break. The resource name points the failure at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
