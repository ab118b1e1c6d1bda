/*
 * Maps the work-order review layout onto eleven public, final fields. These include a custom
 * AssetDetailsView, two RecyclerViews, a scroll view, two text views, two buttons, a plain divider
 * view, a step indicator binding and the toolbar. Callers obtain an instance from either inflate
 * overload, or from bind on a view that is already inflated. All paths run the same lookup
 * sequence. That sequence stops at the first id it cannot find and throws a NullPointerException
 * carrying that id's resource name, so no binding with a null field is ever returned.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.assetfirst.view.AssetDetailsView;

public final class FragmentAssetFirstReviewWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addMediaAction;

  /**
   * Typed as the app's own view class. The result of findChildViewById is converted to this type
   * on assignment in bind, so a view of another class under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final AssetDetailsView assetDetailsView;

  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final MaterialTextView descriptionLabel;

  /**
   * Declared as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView editDescriptionAction;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A binding for the step layout, built in bind from the view found under R.id.stepView.
   */
  @NonNull
  public final ViewAssetFirstStepBinding stepView;

  @NonNull
  public final MaterialButton submitWorkOrderAction;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView workOrderFieldsList;

  private FragmentAssetFirstReviewWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMediaAction, @NonNull AssetDetailsView assetDetailsView,
      @NonNull RecyclerView attachmentsList, @NonNull MaterialTextView descriptionLabel,
      @NonNull View divider, @NonNull MaterialTextView editDescriptionAction,
      @NonNull NestedScrollView scrollView, @NonNull ViewAssetFirstStepBinding stepView,
      @NonNull MaterialButton submitWorkOrderAction, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView workOrderFieldsList) {
    this.rootView = rootView;
    this.addMediaAction = addMediaAction;
    this.assetDetailsView = assetDetailsView;
    this.attachmentsList = attachmentsList;
    this.descriptionLabel = descriptionLabel;
    this.divider = divider;
    this.editDescriptionAction = editDescriptionAction;
    this.scrollView = scrollView;
    this.stepView = stepView;
    this.submitWorkOrderAction = submitWorkOrderAction;
    this.toolbar = toolbar;
    this.workOrderFieldsList = workOrderFieldsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetFirstReviewWorkOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root then has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetFirstReviewWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout params for the root, because attachment is handled
    // by the check below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_asset_first_review_work_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetFirstReviewWorkOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addMediaAction;
      MaterialButton addMediaAction = ViewBindings.findChildViewById(rootView, id);
      if (addMediaAction == null) {
        break missingId;
      }

      id = R.id.assetDetailsView;
      // The generic return type is resolved to AssetDetailsView here. A different view class under
      // this id throws a ClassCastException, not the missing-view exception.
      AssetDetailsView assetDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsView == null) {
        break missingId;
      }

      id = R.id.attachmentsList;
      RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      MaterialTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      // The divider is required like every other view: if it is absent, bind throws even though
      // the field is only a plain View.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editDescriptionAction;
      MaterialTextView editDescriptionAction = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionAction == null) {
        break missingId;
      }

      // The id name uses underscores while the field is camelCase, so a missing scroll view is
      // reported as scroll_view in the message.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stepView;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }
      // Wraps the found step view in its own binding before the remaining three lookups run.
      ViewAssetFirstStepBinding binding_stepView = ViewAssetFirstStepBinding.bind(stepView);

      id = R.id.submitWorkOrderAction;
      MaterialButton submitWorkOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (submitWorkOrderAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workOrderFieldsList;
      RecyclerView workOrderFieldsList = ViewBindings.findChildViewById(rootView, id);
      if (workOrderFieldsList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new FragmentAssetFirstReviewWorkOrderBinding((ConstraintLayout) rootView, addMediaAction,
          assetDetailsView, attachmentsList, descriptionLabel, divider, editDescriptionAction,
          scrollView, binding_stepView, submitWorkOrderAction, toolbar, workOrderFieldsList);
    }
    // Example: if the first ten views resolve but workOrderFieldsList is absent, id still equals
    // R.id.workOrderFieldsList and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
