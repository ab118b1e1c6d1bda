/*
 * Wraps the fragment_asset_list layout in a typed holder for its root ConstraintLayout and seven
 * required child views. Both inflate overloads finish in bind. bind looks up every child by id and
 * either builds the holder or throws. The constructor is private and only stores references, so
 * every instance comes from bind and no field is null. Callers inflate, hand getRoot() to the
 * fragment as its view, then read the public fields.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;
import com.dalnotec.features.managedasset.view.AssetShortDetails;
import com.dalnotec.features.managedasset.view.AssociateShortDetails;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentAssetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView assetList;

  @NonNull
  public final AssociateShortDetails associateShortDetails;

  @NonNull
  public final MaterialButton createAssetAction;

  @NonNull
  public final AssetShortDetails defaultShortDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The view under R.id.toolbar must be a SearchToolbar. The lookup in bind is generic, so a view
   * of another type fails with ClassCastException at the assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public final SearchToolbar toolbar;

  private FragmentAssetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView assetList,
      @NonNull AssociateShortDetails associateShortDetails,
      @NonNull MaterialButton createAssetAction,
      @NonNull AssetShortDetails defaultShortDetails,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SearchToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assetList = assetList;
    this.associateShortDetails = associateShortDetails;
    this.createAssetAction = createAssetAction;
    this.defaultShortDetails = defaultShortDetails;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The parent only supplies layout parameters, and attaching
    // happens separately below, so the value returned is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_asset_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming the first
    // missing view. For example, if assetList is absent, the steps stop there and the exception
    // reports that id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assetList;
      RecyclerView assetList = ViewBindings.findChildViewById(rootView, id);
      if (assetList == null) {
        break missingId;
      }

      id = R.id.associateShortDetails;
      AssociateShortDetails associateShortDetails = ViewBindings.findChildViewById(rootView, id);
      if (associateShortDetails == null) {
        break missingId;
      }

      id = R.id.createAssetAction;
      MaterialButton createAssetAction = ViewBindings.findChildViewById(rootView, id);
      if (createAssetAction == null) {
        break missingId;
      }

      id = R.id.defaultShortDetails;
      AssetShortDetails defaultShortDetails = ViewBindings.findChildViewById(rootView, id);
      if (defaultShortDetails == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAssetListBinding((ConstraintLayout) rootView, appBarLayout, assetList,
          associateShortDetails, createAssetAction, defaultShortDetails, swipeRefresh, toolbar);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
