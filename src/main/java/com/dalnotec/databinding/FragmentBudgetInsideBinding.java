/*
 * Wraps the fragment_budget_inside layout, rooted in a ConstraintLayout, in an object with typed
 * fields for a budget list, a filter text action and a toolbar. Each inflate overload builds the
 * views and delegates to bind, which checks all three children and throws naming the first one it
 * cannot find.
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
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentBudgetInsideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView budgets;

  @NonNull
  public final MaterialTextView filterAction;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBudgetInsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView budgets, @NonNull MaterialTextView filterAction,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.budgets = budgets;
    this.filterAction = filterAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is added to it in the next step when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_budget_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetInsideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go budgets, filterAction, toolbar; if budgets exists but filterAction does not, the
    // break leaves id at R.id.filterAction, and the toolbar is never searched.
    missingId: {
      id = R.id.budgets;
      RecyclerView budgets = ViewBindings.findChildViewById(rootView, id);
      if (budgets == null) {
        break missingId;
      }

      id = R.id.filterAction;
      MaterialTextView filterAction = ViewBindings.findChildViewById(rootView, id);
      if (filterAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, after all lookups succeed, so a root of another type surfaces as a
      // ClassCastException rather than a missing-view error.
      return new FragmentBudgetInsideBinding((ConstraintLayout) rootView, budgets, filterAction,
          toolbar);
    }
    // Converts the remaining id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
