/*
 * Binds the error dialog layout, whose only view is a StatusView acting as both root and
 * statusView field. inflate builds it from the layout resource and adds it to parent when
 * attachToParent is true, in which case parent must be non-null. bind rejects a null root before
 * the cast.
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

public final class ScuikitViewErrorDialogBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final StatusView statusView;

  private ScuikitViewErrorDialogBinding(@NonNull StatusView rootView,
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
  public static ScuikitViewErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScuikitViewErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scuikit_view_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScuikitViewErrorDialogBinding bind(@NonNull View rootView) {
    // A null cast would not throw in Java, so this check is what stops a null root from producing
    // a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StatusView statusView = (StatusView) rootView;

    return new ScuikitViewErrorDialogBinding((StatusView) rootView, statusView);
  }
}
