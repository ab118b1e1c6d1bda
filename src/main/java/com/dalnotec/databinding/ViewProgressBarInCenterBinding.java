/*
 * Binds a layout that consists of one ContentLoadingProgressBar, which is both the root and the
 * progress field.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;

public final class ViewProgressBarInCenterBinding implements ViewBinding {
  @NonNull
  private final ContentLoadingProgressBar rootView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  private ViewProgressBarInCenterBinding(@NonNull ContentLoadingProgressBar rootView,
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
  public static ViewProgressBarInCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBarInCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The progress bar is the whole layout. It is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_progress_bar_in_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBarInCenterBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so this explicit check is the only guard against a null view;
    // the annotation alone is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progress and rootView are the same object. The cast throws a ClassCastException when the
    // view is not a ContentLoadingProgressBar.
    ContentLoadingProgressBar progress = (ContentLoadingProgressBar) rootView;

    return new ViewProgressBarInCenterBinding((ContentLoadingProgressBar) rootView, progress);
  }
}
