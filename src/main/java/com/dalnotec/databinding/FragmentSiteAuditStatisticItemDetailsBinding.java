/*
 * Binds the fragment_site_audit_statistic_item_details layout, giving callers its RecyclerView and
 * title text view beside the ConstraintLayout root. The inflate overloads build the view tree and
 * hand it to bind, which finds both children or throws, so an instance never holds a null view.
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

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentSiteAuditStatisticItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentSiteAuditStatisticItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDetails, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rvDetails = rvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteAuditStatisticItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteAuditStatisticItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; adding to it happens below and
    // only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_site_audit_statistic_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteAuditStatisticItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, rv_details first, so if both views are missing the error names
      // rv_details.
      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSiteAuditStatisticItemDetailsBinding((ConstraintLayout) rootView,
          rvDetails, tvTitle);
    }
    // Reached only by a break above; id still holds the id of the view that was not found, and the
    // resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
