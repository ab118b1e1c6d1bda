/*
 * Wraps the dialog layout for an asset whose location does not match the work order, exposing its
 * cancel and rescan text views. Both inflate overloads finish in bind, which looks up the two
 * children and throws naming the first one it cannot find.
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

/**
 * Binds error_asset_location_not_match_wo_location_dialog: the dialog shown when the scanned asset stands at another location than the work order.
 */
public final class ErrorAssetLocationNotMatchWoLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView buttonCancel;

  @NonNull
  public final MaterialTextView buttonRescan;

  private ErrorAssetLocationNotMatchWoLocationDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView buttonCancel, @NonNull MaterialTextView buttonRescan) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRescan = buttonRescan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorAssetLocationNotMatchWoLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorAssetLocationNotMatchWoLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only gives layout params. The view is added to the
    // parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.error_asset_location_not_match_wo_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorAssetLocationNotMatchWoLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // buttonCancel is checked before buttonRescan. With both missing, the exception names
    // buttonCancel.
    missingId: {
      id = R.id.buttonCancel;
      MaterialTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonRescan;
      MaterialTextView buttonRescan = ViewBindings.findChildViewById(rootView, id);
      if (buttonRescan == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ErrorAssetLocationNotMatchWoLocationDialogBinding((LinearLayout) rootView, buttonCancel, buttonRescan);
    }
    // Only reached through a break. id then holds the lookup that returned null, and
    // getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
