/*
 * Wraps the item_asset_title layout, whose root is a single MaterialTextView, and exposes it
 * twice: privately as the root returned by getRoot and publicly as label. No child lookup is done,
 * so bind only checks the view for null and casts it.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemAssetTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView label;

  private ItemAssetTitleBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetTitleBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, so label and getRoot() return the same object; a root of any
    // other type fails this cast.
    MaterialTextView label = (MaterialTextView) rootView;

    return new ItemAssetTitleBinding((MaterialTextView) rootView, label);
  }
}
