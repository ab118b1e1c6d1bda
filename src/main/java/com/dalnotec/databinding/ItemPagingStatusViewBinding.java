/*
 * Wraps the item_paging_status_view layout, whose single view is a StatusView. The binding exposes
 * it both as the root and as the statusView field. The inflate overloads end in bind, which
 * null-checks the root and casts it; no child lookup takes place.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;
import com.dalnotec.uikit.view.StatusView;

public final class ItemPagingStatusViewBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  /**
   * Refers to the same object as the root; both are filled from the one rootView passed to bind.
   */
  @NonNull
  public final StatusView statusView;

  private ItemPagingStatusViewBinding(@NonNull StatusView rootView,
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
  public static ItemPagingStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the StatusView that bind casts.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_paging_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagingStatusViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed: the root is the status view itself, so the one cast serves both
    // constructor arguments.
    StatusView statusView = (StatusView) rootView;

    // A root that is not a StatusView fails with ClassCastException before the constructor runs.
    return new ItemPagingStatusViewBinding((StatusView) rootView, statusView);
  }
}
