/*
 * Binds the item_site_audit_template layout, whose root is a single MaterialTextView, so rootView
 * and templateTypeLabel hold the same object. Both inflate overloads create the view and pass it
 * to bind, which checks for null, casts it and wraps it. Callers reach the label through either
 * templateTypeLabel or getRoot.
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

public final class ItemSiteAuditTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView templateTypeLabel;

  private ItemSiteAuditTemplateBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView templateTypeLabel) {
    this.rootView = rootView;
    this.templateTypeLabel = templateTypeLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so a given parent only supplies layout params and
    // attaching happens below. parent must therefore be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_site_audit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditTemplateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the label is the root. A root of any other type throws
    // ClassCastException here.
    MaterialTextView templateTypeLabel = (MaterialTextView) rootView;

    return new ItemSiteAuditTemplateBinding((MaterialTextView) rootView, templateTypeLabel);
  }
}
