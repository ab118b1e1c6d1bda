/*
 * Wraps the item_dropdown_list layout, whose only view is a MaterialTextView root, and exposes
 * nothing beyond getRoot. inflate builds the view and bind checks it for null and casts it, so the
 * binding is just a typed holder for that one text view.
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

public final class ItemDropdownListBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Only the root is stored; there are no child fields, so callers work with the text view through
   * getRoot.
   */
  private ItemDropdownListBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownListBinding bind(@NonNull View rootView) {
    // Explicit null check so a null argument fails with the message rootView rather than producing
    // a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a MaterialTextView; any other view type throws
    // ClassCastException.
    return new ItemDropdownListBinding((MaterialTextView) rootView);
  }
}
