/*
 * Binds a layout that is a single MaterialTextView, exposing that one view both through getRoot
 * and as tvTitle.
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

public final class ItemSiteAuditChecklistTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  private ItemSiteAuditChecklistTemplateBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditChecklistTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditChecklistTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind receives the text view itself and not a
    // parent.
    View root = inflater.inflate(R.layout.item_site_audit_checklist_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditChecklistTemplateBinding bind(@NonNull View rootView) {
    // An explicit guard, because no ID lookup would otherwise catch a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so no lookup can fail. A root of another type throws
    // ClassCastException here.
    MaterialTextView tvTitle = (MaterialTextView) rootView;

    return new ItemSiteAuditChecklistTemplateBinding((MaterialTextView) rootView, tvTitle);
  }
}
