/*
 * Connects the activity_flow_container layout, whose whole tree is a single FragmentContainerView.
 * bind does no child lookup: it checks for null, casts the root, and stores it both as the private
 * root and as container.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;

public final class ActivityFlowContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as rootView, exposed under a name for code that hosts fragments in it.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivityFlowContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is optional and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_flow_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowContainerBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException that names rootView, rather than failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; there is no missing-id path.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityFlowContainerBinding((FragmentContainerView) rootView, container);
  }
}
