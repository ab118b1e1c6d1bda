/*
 * Wraps one inflated proposal_category_list_item layout whose root view is itself a
 * ProposalCategoryView. bind does no child lookup: it casts the root and stores the same object in
 * both fields.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;
import com.dalnotec.features.proposal.view.ProposalCategoryView;

/**
 * Provides direct reference to all views within a view.
 */
public final class ProposalCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ProposalCategoryView rootView;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ProposalCategoryView aevCategory;

  private ProposalCategoryListItemBinding(@NonNull ProposalCategoryView rootView,
      @NonNull ProposalCategoryView aevCategory) {
    this.rootView = rootView;
    this.aevCategory = aevCategory;
  }

  @Override
  @NonNull
  public ProposalCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root, so the cast in bind sees the
    // ProposalCategoryView and not parent.
    View root = inflater.inflate(R.layout.proposal_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalCategoryListItemBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException naming rootView, rather than a failure later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ProposalCategoryView aevCategory = (ProposalCategoryView) rootView;
    return new ProposalCategoryListItemBinding((ProposalCategoryView) rootView, aevCategory);
  }
}
