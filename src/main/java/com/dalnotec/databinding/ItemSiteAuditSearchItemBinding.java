/*
 * Binds the search item layout, whose whole content is a single MaterialTextView that is also its
 * root. There are no child lookups, so bind only rejects null and casts the view. Callers set text
 * and listeners on getRoot().
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemSiteAuditSearchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemSiteAuditSearchItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the text view gets no parent-derived layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the text view itself; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_site_audit_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditSearchItemBinding bind(@NonNull View rootView) {
    // There is no child to look up, so the only failure reported by name is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a MaterialTextView; any other view type throws ClassCastException.
    return new ItemSiteAuditSearchItemBinding((MaterialTextView) rootView);
  }
}
