/*
 * Wraps the fragment_site_audit_templates layout, whose ConstraintLayout root holds a RecyclerView
 * and a SearchToolbar. Callers inflate it through the inflate overloads, which finish in bind, or
 * call bind on a view they already have; bind returns a binding only when both children are
 * present.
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

import com.dalnotec.R;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentSiteAuditTemplatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView templatesList;

  @NonNull
  public final SearchToolbar toolbar;

  private FragmentSiteAuditTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView templatesList, @NonNull SearchToolbar toolbar) {
    this.rootView = rootView;
    this.templatesList = templatesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteAuditTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteAuditTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_site_audit_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteAuditTemplatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a failed lookup leaves the right id for the
      // error message after the block.
      id = R.id.templatesList;
      RecyclerView templatesList = ViewBindings.findChildViewById(rootView, id);
      if (templatesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentSiteAuditTemplatesBinding((ConstraintLayout) rootView, templatesList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
