/*
 * Holds typed references to four views of the fragment_add_asset_search layout under a
 * ConstraintLayout root: a RecyclerView list, a MaterialButton, a SwipeRefreshLayout and a
 * SearchToolbar. bind finds them by id in that order and throws with the first missing id's name.
 * The inflate overloads inflate the layout and route through bind.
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

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentAddAssetSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assetList;

  @NonNull
  public final MaterialButton createAssetBottomAction;

  /**
   * Found by its own id like the other children, so bind checks its presence independently of the
   * list.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SearchToolbar toolbar;

  private FragmentAddAssetSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assetList, @NonNull MaterialButton createAssetBottomAction,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SearchToolbar toolbar) {
    this.rootView = rootView;
    this.assetList = assetList;
    this.createAssetBottomAction = createAssetBottomAction;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAssetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAssetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, false plus a manual addView keeps the inflated root as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.fragment_add_asset_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root because of the cast in the final constructor call, though a
   * missing child fails before that cast is reached.
   */
  @NonNull
  public static FragmentAddAssetSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.assetList;
      RecyclerView assetList = ViewBindings.findChildViewById(rootView, id);
      if (assetList == null) {
        break missingId;
      }

      id = R.id.createAssetBottomAction;
      MaterialButton createAssetBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (createAssetBottomAction == null) {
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

      return new FragmentAddAssetSearchBinding((ConstraintLayout) rootView, assetList,
          createAssetBottomAction, swipeRefresh, toolbar);
    }
    // id keeps the last id tried, so if only the toolbar is absent, toolbar is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
