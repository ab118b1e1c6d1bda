/*
 * Wraps the centered progress layout, whose root is itself a ContentLoadingProgressBar. The root
 * and the progress field are the same object, and bind only checks for null and casts.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.commonfeatures.R;

public final class ScfeaturesViewProgressBarInCenterBinding implements ViewBinding {
  private final ContentLoadingProgressBar rootView;

  public final ContentLoadingProgressBar progress;

  private ScfeaturesViewProgressBarInCenterBinding(ContentLoadingProgressBar rootView,
      ContentLoadingProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public ContentLoadingProgressBar getRoot() {
    return rootView;
  }

  public static ScfeaturesViewProgressBarInCenterBinding inflate(
      LayoutInflater inflater) {
    // Without a parent, the bar has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ScfeaturesViewProgressBarInCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scfeatures_view_progress_bar_in_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView is rejected explicitly because the cast alone would let null through. Any
   * non-null view that is not a ContentLoadingProgressBar fails the cast with ClassCastException.
   */
  public static ScfeaturesViewProgressBarInCenterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ContentLoadingProgressBar progress = (ContentLoadingProgressBar) rootView;

    return new ScfeaturesViewProgressBarInCenterBinding((ContentLoadingProgressBar) rootView,
        progress);
  }
}
