/*
 * Connects the adapter_subsidiary_list_item layout, whose only view is an SCUISelectableTextView.
 * bind rejects a null view and casts the root, and the private constructor stores that one view as
 * both the private root and tvItem. Nothing is searched by id, so a missing child cannot occur.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;
import com.dalnotec.uikit.view.SCUISelectableTextView;

public final class AdapterSubsidiaryListItemBinding implements ViewBinding {
  @NonNull
  private final SCUISelectableTextView rootView;

  /**
   * Refers to the root itself.
   */
  @NonNull
  public final SCUISelectableTextView tvItem;

  private AdapterSubsidiaryListItemBinding(@NonNull SCUISelectableTextView rootView,
      @NonNull SCUISelectableTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public SCUISelectableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubsidiaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubsidiaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; adding happens next, on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_subsidiary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubsidiaryListItemBinding bind(@NonNull View rootView) {
    // The null check comes before the cast, so the exception names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a different view type throws ClassCastException here.
    SCUISelectableTextView tvItem = (SCUISelectableTextView) rootView;

    return new AdapterSubsidiaryListItemBinding((SCUISelectableTextView) rootView, tvItem);
  }
}
