/*
 * Holds typed references to the six child views of one inflated proposal_category_view layout,
 * whose root must be a LinearLayout. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id in declaration order and builds the binding through the private
 * constructor only when all six are found. The first missing id ends the search and is reported in
 * a NullPointerException.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

/**
 * Provides direct reference to all views within a view.
 */
public final class ProposalCategoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandMarker;

  @NonNull
  public final ExpandableLayout layDetails;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvSum;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null.
   */
  private ProposalCategoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandMarker, @NonNull ExpandableLayout layDetails,
      @NonNull RecyclerView rvDetails, @NonNull MaterialTextView tvCurrency,
      @NonNull MaterialTextView tvSum, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivExpandMarker = ivExpandMarker;
    this.layDetails = layDetails;
    this.rvDetails = rvDetails;
    this.tvCurrency = tvCurrency;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps root as the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.proposal_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalCategoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. That order only decides which
      // id the error names when several views are absent.
      id = R.id.iv_expand_marker;
      ImageView ivExpandMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMarker == null) {
        break missingId;
      }

      id = R.id.lay_details;
      ExpandableLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      MaterialTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // For example, if tv_currency resolves but tv_sum does not, id is R.id.tv_sum at the break.
      // The message names tv_sum, and tv_title is not searched.
      id = R.id.tv_sum;
      MaterialTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProposalCategoryViewBinding((LinearLayout) rootView, ivExpandMarker, layDetails,
          rvDetails, tvCurrency, tvSum, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that failed rather than one that
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
