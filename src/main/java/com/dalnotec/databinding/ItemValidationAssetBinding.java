/*
 * Holds the three labels of the item_validation_asset layout: a ConstraintLayout with brand, tag
 * id and type text views. inflate creates the layout and passes it to bind. bind looks each label
 * up by id and throws with the resource name of the first one not found. The constructor runs only
 * after all three lookups succeed, so a returned binding has every field set.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemValidationAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView itemValidationAssetBrandLabel;

  @NonNull
  public final MaterialTextView itemValidationAssetTagIdLabel;

  @NonNull
  public final MaterialTextView itemValidationAssetTypeLabel;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ItemValidationAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView itemValidationAssetBrandLabel,
      @NonNull MaterialTextView itemValidationAssetTagIdLabel,
      @NonNull MaterialTextView itemValidationAssetTypeLabel) {
    this.rootView = rootView;
    this.itemValidationAssetBrandLabel = itemValidationAssetBrandLabel;
    this.itemValidationAssetTagIdLabel = itemValidationAssetTagIdLabel;
    this.itemValidationAssetTypeLabel = itemValidationAssetTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValidationAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidationAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching is done by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_validation_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidationAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both brand and type are missing, the error names only the
      // brand id, because the block exits on the first miss.
      id = R.id.itemValidationAssetBrandLabel;
      MaterialTextView itemValidationAssetBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemValidationAssetBrandLabel == null) {
        break missingId;
      }

      id = R.id.itemValidationAssetTagIdLabel;
      MaterialTextView itemValidationAssetTagIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemValidationAssetTagIdLabel == null) {
        break missingId;
      }

      id = R.id.itemValidationAssetTypeLabel;
      MaterialTextView itemValidationAssetTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemValidationAssetTypeLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ItemValidationAssetBinding((ConstraintLayout) rootView,
          itemValidationAssetBrandLabel, itemValidationAssetTagIdLabel,
          itemValidationAssetTypeLabel);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
