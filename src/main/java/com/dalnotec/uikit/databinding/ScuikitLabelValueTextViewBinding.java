/*
 * Binds the label-value layout, which is inflated straight into a required parent rather than into
 * a root of its own. inflate attaches the layout to the parent and then binds the parent itself,
 * so getRoot returns that parent. The two MaterialTextView fields are found beneath it by id.
 */
package com.dalnotec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.uikit.R;

public final class ScuikitLabelValueTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView valueText;

  private ScuikitLabelValueTextViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView labelText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScuikitLabelValueTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become part of parent,
    // and parent is the view that gets bound.
    inflater.inflate(R.layout.scuikit_label_value_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ScuikitLabelValueTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run label first, then value; id records the current one, so the exception names
    // whichever is missing first.
    missingId: {
      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as root as long as both text views are found
      // under it.
      return new ScuikitLabelValueTextViewBinding(rootView, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
