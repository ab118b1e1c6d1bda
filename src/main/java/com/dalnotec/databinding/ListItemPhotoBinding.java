/*
 * Binds the list_item_photo layout, whose CardView root holds two ImageButtons, a
 * ConstraintLayout, two ImageViews and two MaterialTextViews. The inflate overloads create the
 * tree and route it through bind. bind resolves the seven child ids in a fixed order and returns a
 * binding only when all of them are found; otherwise it throws, naming the first missing id.
 * Callers that already hold an inflated card can call bind directly.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ListItemPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ConstraintLayout containerPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvVideoDuration;

  /**
   * Only bind calls this, after each child has been found, so the public fields are never null.
   */
  private ListItemPhotoBinding(@NonNull CardView rootView, @NonNull ImageButton btnEdit,
      @NonNull ImageButton btnRemove, @NonNull ConstraintLayout containerPreview,
      @NonNull ImageView ivPreview, @NonNull ImageView ivVideoPlay,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvVideoDuration) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnRemove = btnRemove;
    this.containerPreview = containerPreview;
    this.ivPreview = ivPreview;
    this.ivVideoPlay = ivVideoPlay;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card comes back detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.container_preview;
      // Each lookup searches the whole subtree under the root, so a view nested inside
      // containerPreview is still found by its own id.
      ConstraintLayout containerPreview = ViewBindings.findChildViewById(rootView, id);
      if (containerPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      MaterialTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView.
      return new ListItemPhotoBinding((CardView) rootView, btnEdit, btnRemove, containerPreview,
          ivPreview, ivVideoPlay, tvTitle, tvVideoDuration);
    }
    // If tv_title and tvVideoDuration are both absent, the first five lookups pass and the sixth
    // breaks with id set to tv_title, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
