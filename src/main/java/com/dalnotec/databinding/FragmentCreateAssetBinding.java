/*
 * Gives typed access to the three views of the fragment_create_asset layout: a RecyclerView, a
 * submit button and a toolbar, under a ConstraintLayout root. Callers inflate through either
 * inflate overload or hand an existing root to bind. bind does the id lookups and either builds a
 * binding whose fields are all final or throws.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class FragmentCreateAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assetItems;

  @NonNull
  public final MaterialButton submitAction;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCreateAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assetItems, @NonNull MaterialButton submitAction,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.assetItems = assetItems;
    this.submitAction = submitAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the returned root is detached and lacks container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAssetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Three lookups run in the order assetItems, submitAction, toolbar; if submitAction is
    // missing, the error names submitAction and toolbar is not checked.
    missingId: {
      id = R.id.assetItems;
      RecyclerView assetItems = ViewBindings.findChildViewById(rootView, id);
      if (assetItems == null) {
        break missingId;
      }

      id = R.id.submitAction;
      MaterialButton submitAction = ViewBindings.findChildViewById(rootView, id);
      if (submitAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind must get the root of this layout; a root of another
      // type throws ClassCastException here.
      return new FragmentCreateAssetBinding((ConstraintLayout) rootView, assetItems, submitAction,
          toolbar);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
