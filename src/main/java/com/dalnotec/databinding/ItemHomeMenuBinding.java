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

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView badgeLabel;

  @NonNull
  public final MaterialTextView badgeNewLabel;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final MaterialTextView menuLabel;

  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView badgeLabel, @NonNull MaterialTextView badgeNewLabel,
      @NonNull ImageView menuIcon, @NonNull MaterialTextView menuLabel) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
    this.badgeNewLabel = badgeNewLabel;
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the parent argument only shapes its layout params, and the
    // branch below decides whether to add it.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Each id is stored in id before its lookup, so the break always leaves the failing id behind.
    // Example: if badgeLabel and badgeNewLabel exist but menuIcon does not, the third check breaks
    // with id equal to R.id.menuIcon, menuLabel is never searched, and the message reports
    // menuIcon.
    missingId: {
      id = R.id.badgeLabel;
      MaterialTextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.id.badgeNewLabel;
      MaterialTextView badgeNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeNewLabel == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      // findChildViewById returns its result as whatever view type the variable expects, so this
      // is an ImageView lookup.
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuLabel;
      MaterialTextView menuLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuLabel == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ItemHomeMenuBinding((ConstraintLayout) rootView, badgeLabel, badgeNewLabel,
          menuIcon, menuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
