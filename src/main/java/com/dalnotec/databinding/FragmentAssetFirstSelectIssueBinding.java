/*
 * Binds the issue selection layout: the custom asset details view, the problem codes list, the
 * step indicator and the toolbar. Both inflate overloads delegate to bind. bind resolves the four
 * ids in order and wraps the step view in its own binding. It throws a NullPointerException naming
 * the first id it cannot find, and calls the private constructor only when all four succeed.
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
import com.dalnotec.features.assetfirst.view.AssetDetailsView;

public final class FragmentAssetFirstSelectIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssetDetailsView assetDetailsView;

  @NonNull
  public final RecyclerView problemCodesList;

  /**
   * A binding for the step layout, not a View; its children are reached through that object's
   * fields.
   */
  @NonNull
  public final ViewAssetFirstStepBinding stepView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAssetFirstSelectIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetDetailsView assetDetailsView, @NonNull RecyclerView problemCodesList,
      @NonNull ViewAssetFirstStepBinding stepView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.assetDetailsView = assetDetailsView;
    this.problemCodesList = problemCodesList;
    this.stepView = stepView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetFirstSelectIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetFirstSelectIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and parent only supplies layout params. A true attachToParent
    // with a null parent fails at the following addView.
    View root = inflater.inflate(R.layout.fragment_asset_first_select_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetFirstSelectIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.assetDetailsView;
      // The generic lookup result is converted to AssetDetailsView on assignment, and this id is
      // checked first, so its absence is the first one reported.
      AssetDetailsView assetDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsView == null) {
        break missingId;
      }

      id = R.id.problemCodesList;
      RecyclerView problemCodesList = ViewBindings.findChildViewById(rootView, id);
      if (problemCodesList == null) {
        break missingId;
      }

      id = R.id.stepView;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar is looked up, so it runs even if the
      // toolbar turns out to be missing.
      ViewAssetFirstStepBinding binding_stepView = ViewAssetFirstStepBinding.bind(stepView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root is cast to ConstraintLayout, which throws
      // a ClassCastException if the layout's root element is of another type.
      return new FragmentAssetFirstSelectIssueBinding((ConstraintLayout) rootView, assetDetailsView,
          problemCodesList, binding_stepView, toolbar);
    }
    // Example: with the toolbar absent, id holds R.id.toolbar and the message ends with its
    // resource name in the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
