/*
 * Binds the step header, a LinearLayout holding the step number and screen name labels. Callers
 * either inflate it, optionally attaching it to a parent, or bind a view they already have. Both
 * paths end in bind, which finds each label by id and throws if one is missing.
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
 * Binds view_asset_first_step: the step header of the asset-first flow: step number and screen name.
 */
public final class ViewAssetFirstStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView screenNameLabel;

  @NonNull
  public final MaterialTextView stepNumberLabel;

  private ViewAssetFirstStepBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView screenNameLabel, @NonNull MaterialTextView stepNumberLabel) {
    this.rootView = rootView;
    this.screenNameLabel = screenNameLabel;
    this.stepNumberLabel = stepNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssetFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching; attaching happens afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_asset_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssetFirstStepBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and stop at the first miss, so when both labels are missing the
    // error names screenNameLabel.
    missingId: {
      id = R.id.screenNameLabel;
      MaterialTextView screenNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenNameLabel == null) {
        break missingId;
      }

      id = R.id.stepNumberLabel;
      MaterialTextView stepNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberLabel == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of any other type throws here.
      return new ViewAssetFirstStepBinding((LinearLayout) rootView, screenNameLabel, stepNumberLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
