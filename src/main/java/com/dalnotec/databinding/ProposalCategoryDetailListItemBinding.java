/*
 * Holds typed references to the two MaterialTextView children of one inflated
 * proposal_category_detail_list_item layout. inflate builds the tree and passes its root to bind,
 * which requires both tv_summary and tv_title to be present and otherwise throws.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Provides direct reference to all views within a view.
 */
public final class ProposalCategoryDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvSummary;

  @NonNull
  public final MaterialTextView tvTitle;

  private ProposalCategoryDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvSummary, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalCategoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalCategoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout's own root; addView attaches it only on request, and needs a
    // non-null parent when it does.
    View root = inflater.inflate(R.layout.proposal_category_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalCategoryDetailListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // tv_summary is checked first, so when both views are absent the error names tv_summary.
      id = R.id.tv_summary;
      MaterialTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both text views have the type MaterialTextView, so only their ids tell them apart. The
      // cast requires a LinearLayout root.
      return new ProposalCategoryDetailListItemBinding((LinearLayout) rootView, tvSummary, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
