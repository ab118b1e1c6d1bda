/*
 * Binds the paging status item, whose layout is one StatusView acting as both root and statusView
 * field. inflate builds it from the layout resource and optionally adds it to parent, which must
 * then be non-null. bind checks the root for null before casting it.
 */
package com.dalnotec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.uikit.R;
import com.dalnotec.uikit.view.StatusView;

public final class ScuikitItemPagingStatusViewBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final StatusView statusView;

  private ScuikitItemPagingStatusViewBinding(@NonNull StatusView rootView,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScuikitItemPagingStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScuikitItemPagingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scuikit_item_paging_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScuikitItemPagingStatusViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a StatusView throws ClassCastException here.
    StatusView statusView = (StatusView) rootView;

    return new ScuikitItemPagingStatusViewBinding((StatusView) rootView, statusView);
  }
}
