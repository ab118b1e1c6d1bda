/*
 * Binds item_asset_attachment, a CardView holding four ImageViews: the attachment image and the
 * delete, edit and play-video actions. Both inflate methods create the layout and pass it to bind.
 * bind finds the four images in order and throws a NullPointerException naming the first one
 * missing, so a binding that is returned never holds a null field.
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

public final class ItemAssetAttachmentBinding implements ViewBinding {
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

  /**
   * Only bind calls this constructor, and only with references it has already checked for null.
   */
  private ItemAssetAttachmentBinding(@NonNull CardView rootView,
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
  public static ItemAssetAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards gives the root the parent's layout params, and
    // adds it to the parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out here, skipping the remaining lookups and the constructor. id then
    // holds the failing id, for example R.id.editAttachmentAction when only that image is missing,
    // and the code after the block turns it into the exception message.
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

      // The cast throws ClassCastException when rootView is not a CardView.
      return new ItemAssetAttachmentBinding((CardView) rootView, attachmentImage,
          deleteAttachmentAction, editAttachmentAction, playVideoAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
