/*
 * Binds the fragment_work_order_asset layout, whose CoordinatorLayout root holds an add button, a
 * count label, the asset RecyclerView, a SwipeRefreshLayout, a SearchToolbar and an
 * AssetShortDetails view. bind resolves these six views by id in the same order as the fields. The
 * constructor is reached only when every one is found, so each public field is non-null for the
 * life of the binding. SearchToolbar and AssetShortDetails are the app's own view classes, found
 * the same way as the library widgets.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.managedasset.view.AssetShortDetails;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentWorkOrderAssetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addAssetAction;

  @NonNull
  public final MaterialTextView assetCountLabel;

  @NonNull
  public final RecyclerView assetList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SearchToolbar toolbar;

  @NonNull
  public final AssetShortDetails workOrderShortDetails;

  private FragmentWorkOrderAssetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addAssetAction, @NonNull MaterialTextView assetCountLabel,
      @NonNull RecyclerView assetList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SearchToolbar toolbar, @NonNull AssetShortDetails workOrderShortDetails) {
    this.rootView = rootView;
    this.addAssetAction = addAssetAction;
    this.assetCountLabel = assetCountLabel;
    this.assetList = assetList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.workOrderShortDetails = workOrderShortDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater builds no layout params
    // for the root, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_order_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderAssetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addAssetAction;
      MaterialButton addAssetAction = ViewBindings.findChildViewById(rootView, id);
      if (addAssetAction == null) {
        break missingId;
      }

      id = R.id.assetCountLabel;
      MaterialTextView assetCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetCountLabel == null) {
        break missingId;
      }

      id = R.id.assetList;
      RecyclerView assetList = ViewBindings.findChildViewById(rootView, id);
      if (assetList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns the view as the declared type. A view of another class at
      // R.id.toolbar therefore fails here with a ClassCastException rather than giving null.
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workOrderShortDetails;
      AssetShortDetails workOrderShortDetails = ViewBindings.findChildViewById(rootView, id);
      if (workOrderShortDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentWorkOrderAssetBinding((CoordinatorLayout) rootView, addAssetAction,
          assetCountLabel, assetList, swipeRefresh, toolbar, workOrderShortDetails);
    }
    // getResourceName turns the int id into its resource name. For example, when only assetList is
    // missing, the message shows the assetList name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
