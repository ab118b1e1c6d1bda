/*
 * Binds the scfeatures_fragment_progress_dialog layout's ImageView and caption TextView to fields
 * under a ConstraintLayout root. bind throws if either ID is missing, and both inflate overloads
 * end by calling bind.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.commonfeatures.R;

public final class ScfeaturesFragmentProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvCaption;

  /**
   * Private; instances come only from bind, with both views already found.
   */
  private ScfeaturesFragmentProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgress, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done separately below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.scfeatures_fragment_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // iv_progress is checked first, so a layout missing both views reports iv_progress.
    missingId: {
      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ScfeaturesFragmentProgressDialogBinding((ConstraintLayout) rootView, ivProgress,
          tvCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
