/*
 * Wraps the text-select item layout, whose root view is itself the only SelectTextView. Both
 * fields of the holder therefore point to the same object, and bind does no child lookups.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalnotec.commonfeatures.R;
import com.dalnotec.uikit.view.SelectTextView;

public final class ScfeaturesItemTextSelectBinding implements ViewBinding {
  private final SelectTextView rootView;

  public final SelectTextView itemTextSelectValue;

  private ScfeaturesItemTextSelectBinding(SelectTextView rootView,
      SelectTextView itemTextSelectValue) {
    this.rootView = rootView;
    this.itemTextSelectValue = itemTextSelectValue;
  }

  @Override
  public SelectTextView getRoot() {
    return rootView;
  }

  public static ScfeaturesItemTextSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScfeaturesItemTextSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scfeatures_item_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting null succeeds in Java, so this explicit check is what stops a holder being built with
   * null fields. A root that is not a SelectTextView throws ClassCastException at the cast below.
   */
  public static ScfeaturesItemTextSelectBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root; there is no separate child to find.
    SelectTextView itemTextSelectValue = (SelectTextView) rootView;

    return new ScfeaturesItemTextSelectBinding((SelectTextView) rootView, itemTextSelectValue);
  }
}
