/*
 * Wraps the item_text_select layout, whose root is a SelectTextView that also serves as
 * itemTextSelectValue, so both fields point to the same view. inflate builds the view detached and
 * adds it to the parent only on request. It then hands the view to bind, which rejects null and
 * casts it.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.R;
import com.dalnotec.uikit.view.SelectTextView;

public final class ItemTextSelectBinding implements ViewBinding {
  @NonNull
  private final SelectTextView rootView;

  @NonNull
  public final SelectTextView itemTextSelectValue;

  private ItemTextSelectBinding(@NonNull SelectTextView rootView,
      @NonNull SelectTextView itemTextSelectValue) {
    this.rootView = rootView;
    this.itemTextSelectValue = itemTextSelectValue;
  }

  @Override
  @NonNull
  public SelectTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. With attachToParent true the view is added afterwards,
    // so a null parent in that case fails on addView.
    View root = inflater.inflate(R.layout.item_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The value view is the root itself, so it is cast rather than searched for. The cast throws
    // if the root is not a SelectTextView.
    SelectTextView itemTextSelectValue = (SelectTextView) rootView;

    return new ItemTextSelectBinding((SelectTextView) rootView, itemTextSelectValue);
  }
}
