/*
 * Turns an inflated layout into one object that holds typed references to a list, a nested info
 * block and a toolbar. Both inflate overloads end in bind. bind looks up each id in a fixed order
 * and wraps the nested view in its own binding. It builds the holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException that names the first missing id. The root
 * must be a ConstraintLayout, because bind casts it to that type.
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
import com.dalnotec.R;

public final class FragmentAssetFirstAssetDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assetDetailsList;

  @NonNull
  public final ViewAssetFirstAssetInfoWithImageBinding assetInfoView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAssetFirstAssetDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assetDetailsList,
      @NonNull ViewAssetFirstAssetInfoWithImageBinding assetInfoView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.assetDetailsList = assetDetailsList;
    this.assetInfoView = assetInfoView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetFirstAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetFirstAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachment is done by hand below. A true attachToParent with a null parent therefore fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_asset_first_asset_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetFirstAssetDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.assetDetailsList;
      RecyclerView assetDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsList == null) {
        break missingId;
      }

      id = R.id.assetInfoView;
      View assetInfoView = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoView == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar is checked, so it is called even when the toolbar
      // later turns out to be missing.
      ViewAssetFirstAssetInfoWithImageBinding binding_assetInfoView = ViewAssetFirstAssetInfoWithImageBinding.bind(assetInfoView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAssetFirstAssetDetailsBinding((ConstraintLayout) rootView, assetDetailsList,
          binding_assetInfoView, toolbar);
    }
    // getResourceName yields a name in the form package:type/entry, so a missing toolbar is
    // reported as something like package:id/toolbar instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
