/*
 * Binds a simple selectable row that has a checkbox and two text views. inflate builds it from its
 * layout resource, and bind looks up each child in order (checkbox, then subtitle, then title),
 * stopping at the first one that is absent. On success it returns a holder whose fields are fixed
 * at construction. On failure it throws NullPointerException carrying the missing child's resource
 * name.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dalnotec.commonfeatures.R;
import com.dalnotec.uikit.view.SCUISelectableTextView;

public final class ScfeaturesSimpleItemViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCheckBox chk;

  public final SCUISelectableTextView tvSubtitle;

  public final SCUISelectableTextView tvTitle;

  private ScfeaturesSimpleItemViewBinding(ConstraintLayout rootView,
      MaterialCheckBox chk, SCUISelectableTextView tvSubtitle,
      SCUISelectableTextView tvTitle) {
    this.rootView = rootView;
    this.chk = chk;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScfeaturesSimpleItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScfeaturesSimpleItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // afterwards, so passing a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.scfeatures_simple_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScfeaturesSimpleItemViewBinding bind(View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    // Lookup order decides which id is reported. If both tv_subtitle and tv_title are absent, the
    // error names tv_subtitle because the block breaks there first.
    missingId: {
      id = R.id.chk;
      MaterialCheckBox chk = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      SCUISelectableTextView tvSubtitle = (SCUISelectableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SCUISelectableTextView tvTitle = (SCUISelectableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Otherwise it throws
      // ClassCastException, not the missing-view error.
      return new ScfeaturesSimpleItemViewBinding((ConstraintLayout) rootView, chk, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
