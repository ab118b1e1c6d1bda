/*
 * Binds item_work_order_asset_list, where a SwipeRefreshLayout root holds a RecyclerView. bind
 * looks up only the list by id. The swipeRefresh field is the root itself, so getRoot and
 * swipeRefresh return the same object. inflate creates the layout detached, attaches it on
 * request, then calls bind.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;

public final class ItemWorkOrderAssetListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView assetList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ItemWorkOrderAssetListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView assetList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.assetList = assetList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_work_order_asset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderAssetListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.assetList;
      // This is the only lookup, so the error path can only ever name assetList.
      RecyclerView assetList = ViewBindings.findChildViewById(rootView, id);
      if (assetList == null) {
        break missingId;
      }

      // No search is needed, since the refresh layout is the root. The cast fails if the root is
      // some other type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new ItemWorkOrderAssetListBinding((SwipeRefreshLayout) rootView, assetList,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
