/*
 * Wraps the centered progress-bar layout, whose root view is itself the ContentLoadingProgressBar,
 * so the root and the progress field are the same object. Both inflate overloads inflate the
 * layout detached, optionally add it to parent, and hand the new view to bind.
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

public final class ScuikitViewProgressBarInCenterBinding implements ViewBinding {
  @NonNull
  private final ContentLoadingProgressBar rootView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  private ScuikitViewProgressBarInCenterBinding(@NonNull ContentLoadingProgressBar rootView,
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
  public static ScuikitViewProgressBarInCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the attach branch never runs and the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScuikitViewProgressBarInCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though a non-null parent still supplies the
    // layout params. Attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scuikit_view_progress_bar_in_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScuikitViewProgressBarInCenterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done here: the root is cast directly, and a root of any other type throws
    // ClassCastException.
    ContentLoadingProgressBar progress = (ContentLoadingProgressBar) rootView;

    return new ScuikitViewProgressBarInCenterBinding((ContentLoadingProgressBar) rootView, progress);
  }
}
