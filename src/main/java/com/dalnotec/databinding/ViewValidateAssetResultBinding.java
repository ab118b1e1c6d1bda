/*
 * Binds the view_validate_asset_result layout, a ConstraintLayout with a title, a description and
 * a validation icon, to typed fields. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and pass the new root to bind. bind resolves the three children
 * by id and throws a NullPointerException naming the first one that is absent.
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

public final class ViewValidateAssetResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final ImageView validationIcon;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private ViewValidateAssetResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle,
      @NonNull ImageView validationIcon) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.validationIcon = validationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValidateAssetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView; a non-null parent with false
   * only shapes the root's layout params.
   */
  @NonNull
  public static ViewValidateAssetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root, so bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.view_validate_asset_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValidateAssetResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks textDescription, then textTitle, then validationIcon; a missing title with a present
    // description leaves id at R.id.textTitle.
    missingId: {
      id = R.id.textDescription;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.validationIcon;
      ImageView validationIcon = ViewBindings.findChildViewById(rootView, id);
      if (validationIcon == null) {
        break missingId;
      }

      return new ViewValidateAssetResultBinding((ConstraintLayout) rootView, textDescription,
          textTitle, validationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
