/*
 * Binds the views of attachment_card_view: a RelativeLayout root holding two image views, a
 * progress wheel, a card view and an SCUITextAwesome view. Inflation creates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind resolves each
 * child by id and returns a binding only when all five are found; otherwise it throws and names
 * the first missing one.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUIProgressWheel;
import com.dalnotec.scui.custom.SCUITextAwesome;

public final class AttachmentCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final SCUIProgressWheel progress;

  @NonNull
  public final CardView rlAttachment;

  /**
   * Same object as rootView. bind takes it from the root by a cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SCUITextAwesome tvVideoTemplate;

  private AttachmentCardViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMedia,
      @NonNull ImageView ivVideoPlay, @NonNull SCUIProgressWheel progress,
      @NonNull CardView rlAttachment, @NonNull RelativeLayout root,
      @NonNull SCUITextAwesome tvVideoTemplate) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.ivVideoPlay = ivVideoPlay;
    this.progress = progress;
    this.rlAttachment = rlAttachment;
    this.root = root;
    this.tvVideoTemplate = tvVideoTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout parameters and bind always gets
    // the inflated root. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.attachment_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first absent view. With rlAttachment missing, the two image lookups and
    // the progress lookup pass, id equals R.id.rlAttachment, and the exception names that
    // resource.
    missingId: {
      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      SCUIProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlAttachment;
      CardView rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      // The cast does not touch id. A root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvVideoTemplate;
      SCUITextAwesome tvVideoTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTemplate == null) {
        break missingId;
      }

      return new AttachmentCardViewBinding((RelativeLayout) rootView, ivMedia, ivVideoPlay,
          progress, rlAttachment, root, tvVideoTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
