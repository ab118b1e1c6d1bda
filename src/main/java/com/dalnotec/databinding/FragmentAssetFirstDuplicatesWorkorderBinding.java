/*
 * Gathers the views of the duplicates layout into final, typed fields: two buttons, a
 * swipe-refresh layout, a list, a step indicator binding and a toolbar. Every path goes through
 * bind. bind checks six ids in the order the fields are declared and wraps the step view in its
 * own binding before the next lookup. It calls the private constructor only after all six resolve.
 * The first id that cannot be found is reported through a NullPointerException. No public field is
 * ever set to null.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class FragmentAssetFirstDuplicatesWorkorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCreateDuplicates;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final RecyclerView rvDuplicates;

  /**
   * A nested binding rather than a View; the step layout's children are reached through this
   * object's fields.
   */
  @NonNull
  public final ViewAssetFirstStepBinding stepView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAssetFirstDuplicatesWorkorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCreateDuplicates,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull RecyclerView rvDuplicates,
      @NonNull ViewAssetFirstStepBinding stepView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreateDuplicates = btnCreateDuplicates;
    this.laySwipe = laySwipe;
    this.rvDuplicates = rvDuplicates;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetFirstDuplicatesWorkorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetFirstDuplicatesWorkorderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the caller asked for. Attaching happens
    // separately below, so the inflater only uses parent to create layout params.
    View root = inflater.inflate(R.layout.fragment_asset_first_duplicates_workorder, parent, false);
    if (attachToParent) {
      // addView with one argument appends the root as the last child of parent. A null parent with
      // attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetFirstDuplicatesWorkorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both buttons are absent, the message
      // names btn_cancel, because id still holds that value when the block is left.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create_duplicates;
      MaterialButton btnCreateDuplicates = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDuplicates == null) {
        break missingId;
      }

      id = R.id.lay_swipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.rv_duplicates;
      RecyclerView rvDuplicates = ViewBindings.findChildViewById(rootView, id);
      if (rvDuplicates == null) {
        break missingId;
      }

      id = R.id.stepView;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before the toolbar is
      // checked.
      ViewAssetFirstStepBinding binding_stepView = ViewAssetFirstStepBinding.bind(stepView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // raises a ClassCastException here, even after all six lookups succeeded.
      return new FragmentAssetFirstDuplicatesWorkorderBinding((ConstraintLayout) rootView, btnCancel,
          btnCreateDuplicates, laySwipe, rvDuplicates, binding_stepView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
