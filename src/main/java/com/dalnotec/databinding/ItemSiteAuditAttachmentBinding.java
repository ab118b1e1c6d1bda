/*
 * Wraps the item_site_audit_attachment layout, whose single view is an AttachmentImageView. The
 * binding exposes that view both as the root and as attachmentImage. The inflate overloads end in
 * bind, which null-checks the root and casts it; no child search is done.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;
import com.dalnotec.features.siteaudit.statisticitems.AttachmentImageView;

public final class ItemSiteAuditAttachmentBinding implements ViewBinding {
  @NonNull
  private final AttachmentImageView rootView;

  /**
   * The same object as the root; bind fills both from the one view it is given.
   */
  @NonNull
  public final AttachmentImageView attachmentImage;

  private ItemSiteAuditAttachmentBinding(@NonNull AttachmentImageView rootView,
      @NonNull AttachmentImageView attachmentImage) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
  }

  @Override
  @NonNull
  public AttachmentImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the AttachmentImageView itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_site_audit_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditAttachmentBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself, so one cast serves both constructor arguments. A root of
    // any other type fails here with ClassCastException.
    AttachmentImageView attachmentImage = (AttachmentImageView) rootView;

    return new ItemSiteAuditAttachmentBinding((AttachmentImageView) rootView, attachmentImage);
  }
}
