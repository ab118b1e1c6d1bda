/*
 * Binds the paging loading item, whose layout is a single ContentLoadingProgressBar. The root and
 * the progress field are the same view object, so bind does no child lookup and only needs a
 * non-null root of that type. inflate builds the view from the layout resource, adds it to parent
 * when asked, and passes it to bind.
 */
package com.dalnotec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.uikit.R;

public final class ScuikitItemPagingLoadingBinding implements ViewBinding {
  @NonNull
  private final ContentLoadingProgressBar rootView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  private ScuikitItemPagingLoadingBinding(@NonNull ContentLoadingProgressBar rootView,
      @NonNull ContentLoadingProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ContentLoadingProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ScuikitItemPagingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScuikitItemPagingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scuikit_item_paging_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScuikitItemPagingLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently in Java, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ContentLoadingProgressBar throws ClassCastException here.
    ContentLoadingProgressBar progress = (ContentLoadingProgressBar) rootView;

    return new ScuikitItemPagingLoadingBinding((ContentLoadingProgressBar) rootView, progress);
  }
}
