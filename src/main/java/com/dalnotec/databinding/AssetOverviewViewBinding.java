/*
 * Binds the asset_overview_view layout, a LinearLayoutCompat holding a title text view and four
 * TwoRowView rows. Inflation builds the tree, and bind resolves each row and the title by id in a
 * fixed order. bind constructs the binding only after all five are found; otherwise it throws with
 * the first missing id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.TwoRowView;

public final class AssetOverviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TwoRowView assetTag;

  @NonNull
  public final TwoRowView assetType;

  @NonNull
  public final TwoRowView tagId;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TwoRowView trade;

  private AssetOverviewViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TwoRowView assetTag, @NonNull TwoRowView assetType, @NonNull TwoRowView tagId,
      @NonNull MaterialTextView title, @NonNull TwoRowView trade) {
    this.rootView = rootView;
    this.assetTag = assetTag;
    this.assetType = assetType;
    this.tagId = tagId;
    this.title = title;
    this.trade = trade;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetOverviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only shapes the root's layout parameters. When attachToParent is
    // true, the addView call requires parent to be non-null.
    View root = inflater.inflate(R.layout.asset_overview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetOverviewViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run assetTag, assetType, tagId, title, then trade. Because id is reassigned before
    // each search, a break leaves it naming the first of these that was not found.
    missingId: {
      id = R.id.assetTag;
      TwoRowView assetTag = ViewBindings.findChildViewById(rootView, id);
      if (assetTag == null) {
        break missingId;
      }

      id = R.id.assetType;
      TwoRowView assetType = ViewBindings.findChildViewById(rootView, id);
      if (assetType == null) {
        break missingId;
      }

      id = R.id.tagId;
      TwoRowView tagId = ViewBindings.findChildViewById(rootView, id);
      if (tagId == null) {
        break missingId;
      }

      // findChildViewById returns its result as the requested type. An id that belongs to a widget
      // of another class therefore fails with ClassCastException at this assignment, not with the
      // missing-view error.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trade;
      TwoRowView trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayoutCompat; any other root type throws ClassCastException
      // even though all the children were found.
      return new AssetOverviewViewBinding((LinearLayoutCompat) rootView, assetTag, assetType, tagId,
          title, trade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
