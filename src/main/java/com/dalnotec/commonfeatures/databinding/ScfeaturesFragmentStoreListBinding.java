/*
 * Holds typed references to the views of scfeatures_fragment_store_list: a search EditText, a
 * SwipeRefreshLayout and a RecyclerView under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which finds each child by id in turn and builds the binding only if all three
 * exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.commonfeatures.R;

/**
 * Binds scfeatures_fragment_store_list: the store list page: a search field over the pull-to-refresh list.
 */
public final class ScfeaturesFragmentStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final RecyclerView storeLocations;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ScfeaturesFragmentStoreListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchView, @NonNull RecyclerView storeLocations, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.storeLocations = storeLocations;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but attachment is left to the check below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scfeatures_fragment_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentStoreListBinding bind(@NonNull View rootView) {
    // Set before every lookup so the thrown message names the view that was not found, e.g.
    // R.id.swipeRefresh when only the search field exists.
    int id;
    missingId: {
      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.storeLocations;
      RecyclerView storeLocations = ViewBindings.findChildViewById(rootView, id);
      if (storeLocations == null) {
        break missingId;
      }

      // Lookups ran in a different order from the constructor's parameters, which follow the field
      // order; the cast requires the root to be a LinearLayout.
      return new ScfeaturesFragmentStoreListBinding((LinearLayout) rootView, searchView, storeLocations, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
