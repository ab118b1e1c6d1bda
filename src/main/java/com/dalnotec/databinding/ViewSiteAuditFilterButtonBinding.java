/*
 * Inflates a filter-button layout, made of a text label and an image, into a given parent and
 * binds the two child views, with the parent as root. bind looks up filterLabel and then ivFilter,
 * and throws for the first one missing.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ViewSiteAuditFilterButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView filterLabel;

  @NonNull
  public final ImageView ivFilter;

  private ViewSiteAuditFilterButtonBinding(@NonNull View rootView,
      @NonNull MaterialTextView filterLabel, @NonNull ImageView ivFilter) {
    this.rootView = rootView;
    this.filterLabel = filterLabel;
    this.ivFilter = ivFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteAuditFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, which is why bind receives parent instead of the
    // inflater's return value.
    inflater.inflate(R.layout.view_site_audit_filter_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSiteAuditFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterLabel;
      MaterialTextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      return new ViewSiteAuditFilterButtonBinding(rootView, filterLabel, ivFilter);
    }
    // If filterLabel is found but ivFilter is not, id is R.id.ivFilter at this point, and the
    // exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
