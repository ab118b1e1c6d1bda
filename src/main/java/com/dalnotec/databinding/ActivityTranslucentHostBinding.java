/*
 * Connects the activity_translucent_host layout to one typed view. The layout's root is a
 * FragmentContainerView, and bind exposes it both through getRoot and as container, after a null
 * check and a cast. No children are searched, so the only failures are a null argument or a root
 * of another type.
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

public final class ActivityTranslucentHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Identical reference to rootView, since the layout has only the root.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivityTranslucentHostBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityTranslucentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslucentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; addView then runs when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_translucent_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslucentHostBinding bind(@NonNull View rootView) {
    // A null check comes first, so a null argument reports rootView instead of failing in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than FragmentContainerView throws ClassCastException here.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityTranslucentHostBinding((FragmentContainerView) rootView, container);
  }
}
