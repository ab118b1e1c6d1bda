/*
 * Adds a layout with an asset-type label, a selection text view, and a check box with its own
 * label into a caller's parent, and keeps typed references to those four views. inflate attaches
 * the views to the parent and binds on that parent, so getRoot returns the parent itself. bind
 * checks the four ids in declared order and throws an exception naming the first one that is
 * absent.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ViewAssociateShortDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView assetTypeLabel;

  /**
   * This is the only check-box field. If a view with this id exists but is not a MaterialCheckBox,
   * bind fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final MaterialCheckBox notAssociated;

  @NonNull
  public final MaterialTextView notAssociatedLabel;

  @NonNull
  public final MaterialTextView selectAssetType;

  private ViewAssociateShortDetailsBinding(@NonNull View rootView,
      @NonNull MaterialTextView assetTypeLabel, @NonNull MaterialCheckBox notAssociated,
      @NonNull MaterialTextView notAssociatedLabel, @NonNull MaterialTextView selectAssetType) {
    this.rootView = rootView;
    this.assetTypeLabel = assetTypeLabel;
    this.notAssociated = notAssociated;
    this.notAssociatedLabel = notAssociatedLabel;
    this.selectAssetType = selectAssetType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssociateShortDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached here, the inflater returns the parent, and bind looks them up
    // under that parent.
    inflater.inflate(R.layout.view_associate_short_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAssociateShortDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block with id set to that view's id, skipping the later
    // lookups and reaching the exception below.
    missingId: {
      id = R.id.asset_type_label;
      MaterialTextView assetTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeLabel == null) {
        break missingId;
      }

      id = R.id.not_associated;
      MaterialCheckBox notAssociated = ViewBindings.findChildViewById(rootView, id);
      if (notAssociated == null) {
        break missingId;
      }

      id = R.id.not_associated_label;
      MaterialTextView notAssociatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (notAssociatedLabel == null) {
        break missingId;
      }

      id = R.id.select_asset_type;
      MaterialTextView selectAssetType = ViewBindings.findChildViewById(rootView, id);
      if (selectAssetType == null) {
        break missingId;
      }

      return new ViewAssociateShortDetailsBinding(rootView, assetTypeLabel, notAssociated,
          notAssociatedLabel, selectAssetType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
