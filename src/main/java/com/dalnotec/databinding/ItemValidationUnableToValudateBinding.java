/*
 * Binds the item_validation_unable_to_valudate layout, a LinearLayout holding an action button and
 * a label. inflate builds the view detached and attaches it only on request. bind then finds the
 * button and the label by id, in that order. If either is absent, it throws with that id's name
 * before any binding object is made.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemValidationUnableToValudateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton itemValidationAssetUnableToScanAction;

  @NonNull
  public final MaterialTextView itemValidationAssetUnableToScanLabel;

  private ItemValidationUnableToValudateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton itemValidationAssetUnableToScanAction,
      @NonNull MaterialTextView itemValidationAssetUnableToScanLabel) {
    this.rootView = rootView;
    this.itemValidationAssetUnableToScanAction = itemValidationAssetUnableToScanAction;
    this.itemValidationAssetUnableToScanLabel = itemValidationAssetUnableToScanLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValidationUnableToValudateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidationUnableToValudateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only gives layout params. Adding to the parent
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_validation_unable_to_valudate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidationUnableToValudateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The button is checked first, so when both views are missing the message reports the
      // button's id.
      id = R.id.itemValidationAssetUnableToScanAction;
      MaterialButton itemValidationAssetUnableToScanAction = ViewBindings.findChildViewById(rootView, id);
      if (itemValidationAssetUnableToScanAction == null) {
        break missingId;
      }

      id = R.id.itemValidationAssetUnableToScanLabel;
      MaterialTextView itemValidationAssetUnableToScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemValidationAssetUnableToScanLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout for this cast to
      // pass.
      return new ItemValidationUnableToValudateBinding((LinearLayout) rootView,
          itemValidationAssetUnableToScanAction, itemValidationAssetUnableToScanLabel);
    }
    // Because id is reassigned before each lookup, it names the view whose lookup returned null
    // when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
