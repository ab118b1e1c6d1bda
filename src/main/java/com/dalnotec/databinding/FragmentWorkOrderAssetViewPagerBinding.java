/*
 * Binds the fragment_work_order_asset_view_pager layout: a CoordinatorLayout root with an add
 * button, a ViewPager2, a TabLayout, a SearchToolbar and an AssetShortDetails view. Callers use
 * one of the inflate overloads or call bind on an existing root. All paths meet in bind, which
 * either finds all five views by id or throws a NullPointerException naming the first one missing.
 * The pager and the tab strip are bound as separate fields, and nothing in this class connects
 * them.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dalnotec.R;
import com.dalnotec.features.managedasset.view.AssetShortDetails;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentWorkOrderAssetViewPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addAssetAction;

  @NonNull
  public final ViewPager2 assetPager;

  @NonNull
  public final TabLayout assetTab;

  @NonNull
  public final SearchToolbar toolbar;

  @NonNull
  public final AssetShortDetails workOrderShortDetails;

  private FragmentWorkOrderAssetViewPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addAssetAction, @NonNull ViewPager2 assetPager,
      @NonNull TabLayout assetTab, @NonNull SearchToolbar toolbar,
      @NonNull AssetShortDetails workOrderShortDetails) {
    this.rootView = rootView;
    this.addAssetAction = addAssetAction;
    this.assetPager = assetPager;
    this.assetTab = assetTab;
    this.toolbar = toolbar;
    this.workOrderShortDetails = workOrderShortDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderAssetViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderAssetViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params. The root joins parent only
    // through the explicit addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_order_asset_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderAssetViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. With assetTab and toolbar both
    // missing, id ends as R.id.assetTab and the toolbar is never searched for.
    missingId: {
      id = R.id.addAssetAction;
      MaterialButton addAssetAction = ViewBindings.findChildViewById(rootView, id);
      if (addAssetAction == null) {
        break missingId;
      }

      id = R.id.assetPager;
      ViewPager2 assetPager = ViewBindings.findChildViewById(rootView, id);
      if (assetPager == null) {
        break missingId;
      }

      id = R.id.assetTab;
      TabLayout assetTab = ViewBindings.findChildViewById(rootView, id);
      if (assetTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workOrderShortDetails;
      AssetShortDetails workOrderShortDetails = ViewBindings.findChildViewById(rootView, id);
      if (workOrderShortDetails == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type is reported only after all five
      // children have been found.
      return new FragmentWorkOrderAssetViewPagerBinding((CoordinatorLayout) rootView, addAssetAction,
          assetPager, assetTab, toolbar, workOrderShortDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
