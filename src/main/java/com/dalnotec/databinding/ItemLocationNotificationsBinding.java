/*
 * Wraps one row of a list of followed locations and exposes its label and a delete icon, so an
 * adapter can fill the text and attach a delete handler. Inflation always passes through bind,
 * which resolves both children or throws before any instance exists. The root must be a
 * LinearLayout for the cast to succeed.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_location_notifications: one location whose notifications the user follows.
 */
public final class ItemLocationNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final MaterialTextView locationLabel;

  private ItemLocationNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionDelete, @NonNull MaterialTextView locationLabel) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.locationLabel = locationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added by hand only when attachToParent is true, so a null
   * parent with true throws at addView.
   */
  @NonNull
  public static ItemLocationNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * locationLabel is checked before actionDelete, so when both are absent the error names
   * locationLabel. id always holds the id last tried, which the throw turns into a resource name.
   */
  @NonNull
  public static ItemLocationNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationLabel;
      MaterialTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.actionDelete;
      ImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new ItemLocationNotificationsBinding((LinearLayout) rootView, actionDelete, locationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
