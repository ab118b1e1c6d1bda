/*
 * Collects the views of the asset selection layout into fifteen typed, final fields. These include
 * two RecyclerViews, two guidelines, a search field and its container, a scan image, four text
 * views, an empty-results container, a spinner row, the step indicator binding and the toolbar.
 * bind walks the fifteen ids in the same order the fields are declared. It constructs the holder
 * only when all of them resolve; otherwise the id assigned just before the break names the missing
 * view in a NullPointerException. The inflate overloads only inflate the layout resource and
 * delegate to bind, so the same lookup rules apply at every entry point.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentAssetFirstSelectAssetBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assetsView;

  /**
   * A Guideline only positions sibling views and draws nothing, yet bind still fails when it is
   * absent.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialTextView hint;

  @NonNull
  public final ImageView imageScan;

  /**
   * Typed as a container, so whatever it shows lives in its children, which this binding does not
   * expose as fields.
   */
  @NonNull
  public final LinearLayoutCompat noResult;

  @NonNull
  public final MaterialTextView reasonView;

  @NonNull
  public final RecyclerView rvAssetGroups;

  @NonNull
  public final LinearLayoutCompat searchAssetLayout;

  /**
   * Typed as AppCompatEditText. If the layout declared a different view class under
   * search_edittext, assigning the lookup result in bind would throw a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText searchEdittext;

  @NonNull
  public final MaterialTextView spinnerDashboard;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat containers. The declared type has to match
   * the layout element, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final MaterialTextView spinnerSelectView;

  /**
   * Nested binding for the step layout, created in bind from the view found under R.id.stepView.
   */
  @NonNull
  public final ViewAssetFirstStepBinding stepView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAssetFirstSelectAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assetsView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull MaterialTextView hint,
      @NonNull ImageView imageScan, @NonNull LinearLayoutCompat noResult,
      @NonNull MaterialTextView reasonView, @NonNull RecyclerView rvAssetGroups,
      @NonNull LinearLayoutCompat searchAssetLayout, @NonNull AppCompatEditText searchEdittext,
      @NonNull MaterialTextView spinnerDashboard, @NonNull LinearLayout spinnerLayout,
      @NonNull MaterialTextView spinnerSelectView, @NonNull ViewAssetFirstStepBinding stepView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.assetsView = assetsView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hint = hint;
    this.imageScan = imageScan;
    this.noResult = noResult;
    this.reasonView = reasonView;
    this.rvAssetGroups = rvAssetGroups;
    this.searchAssetLayout = searchAssetLayout;
    this.searchEdittext = searchEdittext;
    this.spinnerDashboard = spinnerDashboard;
    this.spinnerLayout = spinnerLayout;
    this.spinnerSelectView = spinnerSelectView;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetFirstSelectAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetFirstSelectAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here because attachToRoot is fixed at false. The parent
    // argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_asset_first_select_asset, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent. It needs a non-null parent whenever
      // attachToParent is true, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetFirstSelectAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id in id before looking it up, so an early break reports the right
      // view. For example, if both search_edittext and toolbar are missing, the message names
      // search_edittext, because it is checked first.
      id = R.id.assets_view;
      RecyclerView assetsView = ViewBindings.findChildViewById(rootView, id);
      if (assetsView == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.hint;
      MaterialTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image_scan;
      ImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.no_result;
      // Looked up as a LinearLayoutCompat, so the layout element under no_result must be that
      // class or a subclass.
      LinearLayoutCompat noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.reason_view;
      MaterialTextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.rv_asset_groups;
      RecyclerView rvAssetGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetGroups == null) {
        break missingId;
      }

      id = R.id.search_asset_layout;
      LinearLayoutCompat searchAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAssetLayout == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      AppCompatEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.spinner_dashboard;
      MaterialTextView spinnerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDashboard == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spinner_select_view;
      MaterialTextView spinnerSelectView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectView == null) {
        break missingId;
      }

      id = R.id.stepView;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the step view is found, before the toolbar lookup.
      ViewAssetFirstStepBinding binding_stepView = ViewAssetFirstStepBinding.bind(stepView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. The cast assumes the layout's root element is
      // a ConstraintLayout and throws a ClassCastException otherwise.
      return new FragmentAssetFirstSelectAssetBinding((ConstraintLayout) rootView, assetsView,
          guidelineEnd, guidelineStart, hint, imageScan, noResult, reasonView, rvAssetGroups,
          searchAssetLayout, searchEdittext, spinnerDashboard, spinnerLayout, spinnerSelectView,
          binding_stepView, toolbar);
    }
    // Turns the stored integer id into its resource name, so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
