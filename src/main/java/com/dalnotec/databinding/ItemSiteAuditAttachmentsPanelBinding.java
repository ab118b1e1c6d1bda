/*
 * Wraps a panel layout rooted in a ConstraintLayout and exposes its four text actions as final,
 * non-null fields. The inflate overloads create the view and then call bind, and a caller with a
 * view already inflated can call bind directly. bind looks up each child by ID and builds the
 * holder only when all four are found, so a caller never gets a partly filled binding.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemSiteAuditAttachmentsPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addAttachmentsAction;

  @NonNull
  public final MaterialTextView commentAddAction;

  @NonNull
  public final MaterialTextView quantityAddAction;

  @NonNull
  public final MaterialTextView workOrderAddAction;

  private ItemSiteAuditAttachmentsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addAttachmentsAction, @NonNull MaterialTextView commentAddAction,
      @NonNull MaterialTextView quantityAddAction, @NonNull MaterialTextView workOrderAddAction) {
    this.rootView = rootView;
    this.addAttachmentsAction = addAttachmentsAction;
    this.commentAddAction = commentAddAction;
    this.quantityAddAction = quantityAddAction;
    this.workOrderAddAction = workOrderAddAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditAttachmentsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditAttachmentsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with it true would return the parent
    // rather than this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.item_site_audit_attachments_panel, parent, false);
    // Passing true with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditAttachmentsPanelBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block with id still holding the ID that failed,
    // so the error message can name it.
    missingId: {
      id = R.id.addAttachmentsAction;
      MaterialTextView addAttachmentsAction = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentsAction == null) {
        break missingId;
      }

      id = R.id.commentAddAction;
      MaterialTextView commentAddAction = ViewBindings.findChildViewById(rootView, id);
      if (commentAddAction == null) {
        break missingId;
      }

      id = R.id.quantityAddAction;
      MaterialTextView quantityAddAction = ViewBindings.findChildViewById(rootView, id);
      if (quantityAddAction == null) {
        break missingId;
      }

      id = R.id.workOrderAddAction;
      MaterialTextView workOrderAddAction = ViewBindings.findChildViewById(rootView, id);
      if (workOrderAddAction == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSiteAuditAttachmentsPanelBinding((ConstraintLayout) rootView,
          addAttachmentsAction, commentAddAction, quantityAddAction, workOrderAddAction);
    }
    // Lookups run in a fixed order, so when several views are absent only the first one in that
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
