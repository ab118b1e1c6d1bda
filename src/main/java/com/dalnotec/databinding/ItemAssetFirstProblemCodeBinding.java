/*
 * Binds item_asset_first_problem_code, whose root is itself a MaterialTextView, so bind needs no
 * child lookup. bind only checks the root for null and casts it. The same object is stored as both
 * rootView and problemCodeLabel.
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

public final class ItemAssetFirstProblemCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView problemCodeLabel;

  private ItemAssetFirstProblemCodeBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView problemCodeLabel) {
    this.rootView = rootView;
    this.problemCodeLabel = problemCodeLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFirstProblemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFirstProblemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_first_problem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFirstProblemCodeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // holding null references; instead it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a MaterialTextView.
    MaterialTextView problemCodeLabel = (MaterialTextView) rootView;

    return new ItemAssetFirstProblemCodeBinding((MaterialTextView) rootView, problemCodeLabel);
  }
}
