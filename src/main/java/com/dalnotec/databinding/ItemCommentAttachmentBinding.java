/*
 * Binds the item_comment_attachment layout, a CardView holding four ImageViews: the attachment
 * image and three actions for delete, edit and playing video. inflate creates the view tree and
 * passes its root to bind, which resolves each ImageView by id and returns the binding only if all
 * four are found. The binding holds direct references, so callers set images and listeners through
 * its fields and get the card itself from getRoot.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.R;

public final class ItemCommentAttachmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final ImageView deleteAttachmentAction;

  @NonNull
  public final ImageView editAttachmentAction;

  @NonNull
  public final ImageView playVideoAction;

  private ItemCommentAttachmentBinding(@NonNull CardView rootView,
      @NonNull ImageView attachmentImage, @NonNull ImageView deleteAttachmentAction,
      @NonNull ImageView editAttachmentAction, @NonNull ImageView playVideoAction) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.deleteAttachmentAction = deleteAttachmentAction;
    this.editAttachmentAction = editAttachmentAction;
    this.playVideoAction = playVideoAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here, so the returned root is
    // the card itself; attachment happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order image, delete, edit, play; the first null lookup breaks out with id
    // still set, so only that one missing view is reported even if more are absent.
    missingId: {
      id = R.id.attachmentImage;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.deleteAttachmentAction;
      ImageView deleteAttachmentAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachmentAction == null) {
        break missingId;
      }

      id = R.id.editAttachmentAction;
      ImageView editAttachmentAction = ViewBindings.findChildViewById(rootView, id);
      if (editAttachmentAction == null) {
        break missingId;
      }

      id = R.id.playVideoAction;
      ImageView playVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (playVideoAction == null) {
        break missingId;
      }

      // Every ImageView was found, so the binding can be built; the root must be a CardView or
      // this cast throws ClassCastException.
      return new ItemCommentAttachmentBinding((CardView) rootView, attachmentImage,
          deleteAttachmentAction, editAttachmentAction, playVideoAction);
    }
    // Resolves the remembered id into its resource name to build the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
