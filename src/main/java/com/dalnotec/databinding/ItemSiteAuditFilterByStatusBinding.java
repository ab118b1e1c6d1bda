/*
 * Binds a LinearLayout row that pairs a text label with a RadioButton. inflate creates the row and
 * passes it to bind, which requires both children by ID and reports the first one it cannot find.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemSiteAuditFilterByStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView filterLabel;

  @NonNull
  public final RadioButton rbFilter;

  private ItemSiteAuditFilterByStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView filterLabel, @NonNull RadioButton rbFilter) {
    this.rootView = rootView;
    this.filterLabel = filterLabel;
    this.rbFilter = rbFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditFilterByStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is created detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditFilterByStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself, and bind works on the row;
    // attaching to a parent is done separately below.
    View root = inflater.inflate(R.layout.item_site_audit_filter_by_status, parent, false);
    // attachToParent set to true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditFilterByStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run label first, so a missing label is reported before the radio button is searched
    // for.
    missingId: {
      id = R.id.filterLabel;
      MaterialTextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.rbFilter;
      RadioButton rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemSiteAuditFilterByStatusBinding((LinearLayout) rootView, filterLabel, rbFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
