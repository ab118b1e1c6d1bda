/*
 * Binds a layout made of one MaterialTextView with no bound children, so the binding holds only
 * its root. inflate creates the view and passes it to bind, which has no IDs to look up.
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

public final class ItemSiteAuditCheckItemCommentBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemSiteAuditCheckItemCommentBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditCheckItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditCheckItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the text view and not a
    // parent.
    View root = inflater.inflate(R.layout.item_site_audit_check_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditCheckItemCommentBinding bind(@NonNull View rootView) {
    // This explicit null check guards callers that ignore the annotation. The only other failure
    // is the cast below, which throws ClassCastException if the root is not a MaterialTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSiteAuditCheckItemCommentBinding((MaterialTextView) rootView);
  }
}
