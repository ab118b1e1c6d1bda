/*
 * Wraps the item_select layout: a ConstraintLayout root with a MaterialTextView and a CheckBox
 * exposed as nameLabel and selectCheckBox. Either inflate overload ends in bind. bind looks up the
 * two children in that order and builds the binding only if both are found. A missing child makes
 * it throw with the resource name of the first id that was not found.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView nameLabel;

  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private ItemSelectBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView nameLabel,
      @NonNull CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the ConstraintLayout root
    // that bind casts. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.nameLabel;
      // If nameLabel is missing, the chain stops here and selectCheckBox is never searched. The
      // error then names only the name label id, even if both views are absent.
      MaterialTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.selectCheckBox;
      // The view under this id must be a CheckBox or a subclass of it; any other type fails the
      // assignment with ClassCastException.
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once both lookups have succeeded.
      return new ItemSelectBinding((ConstraintLayout) rootView, nameLabel, selectCheckBox);
    }
    // Reached only through a break, with id holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
