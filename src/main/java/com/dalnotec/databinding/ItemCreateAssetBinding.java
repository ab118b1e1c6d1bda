/*
 * Binds the item_create_asset layout, a LinearLayout with a MaterialTextView title and a
 * MaterialButton, to typed fields. Callers inflate it, optionally adding it to a parent, or bind
 * an existing root; bind resolves both children by id and throws naming the first one missing, so
 * a returned binding always has both.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemCreateAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleLabel;

  @NonNull
  public final MaterialButton valueAction;

  private ItemCreateAssetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleLabel, @NonNull MaterialButton valueAction) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.valueAction = valueAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout params while
    // returning this layout's root, which bind then wraps.
    View root = inflater.inflate(R.layout.item_create_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAssetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // titleLabel is checked before valueAction; a break on either leaves id on that view so the
    // message names it.
    missingId: {
      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.valueAction;
      MaterialButton valueAction = ViewBindings.findChildViewById(rootView, id);
      if (valueAction == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ItemCreateAssetBinding((LinearLayout) rootView, titleLabel, valueAction);
    }
    // Turns the id into a readable resource name so the failure points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
