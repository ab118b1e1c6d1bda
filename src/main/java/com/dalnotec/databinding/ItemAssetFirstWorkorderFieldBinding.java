/*
 * Binds the item_asset_first_workorder_field layout, a ConstraintLayout root with an edit
 * ImageView and two MaterialTextView labels, to typed public fields. The inflate overloads create
 * the view tree and pass its root to bind, which resolves the three children by id and returns a
 * binding only when each one exists. A missing child ends in a NullPointerException whose message
 * carries that child's resource name.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemAssetFirstWorkorderFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final MaterialTextView textLabel;

  @NonNull
  public final MaterialTextView titleLabel;

  private ItemAssetFirstWorkorderFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editImage, @NonNull MaterialTextView textLabel,
      @NonNull MaterialTextView titleLabel) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.textLabel = textLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFirstWorkorderFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFirstWorkorderFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated root is returned unattached but sized with the
    // parent's layout params; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_asset_first_workorder_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFirstWorkorderFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the labelled block with id set to the missing view's id,
    // skipping the return; editImage is checked first, so if it is absent the labels are never
    // looked up.
    missingId: {
      id = R.id.editImage;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.textLabel;
      MaterialTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Only reached when all three children were found; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemAssetFirstWorkorderFieldBinding((ConstraintLayout) rootView, editImage,
          textLabel, titleLabel);
    }
    // Converts the stored id into its readable resource name so the thrown message identifies
    // which child view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
