/*
 * Inflates or binds one row of the asset-first store list: a LinearLayout holding text views for
 * the title, address, country, distance and closed labels. inflate goes through bind, which finds
 * each text view by id and builds the binding only when all five exist.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.commonfeatures.R;

/**
 * Binds scfeatures_item_store_list_asset_first: one store of the asset-first store list.
 */
public final class ScfeaturesItemStoreListAssetFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView addressLabel;

  @NonNull
  public final MaterialTextView closed;

  @NonNull
  public final MaterialTextView countryLabel;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final MaterialTextView titleLabel;

  private ScfeaturesItemStoreListAssetFirstBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView addressLabel, @NonNull MaterialTextView closed, @NonNull MaterialTextView countryLabel, @NonNull MaterialTextView distance, @NonNull MaterialTextView titleLabel) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.closed = closed;
    this.countryLabel = countryLabel;
    this.distance = distance;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesItemStoreListAssetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesItemStoreListAssetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the row rather than parent,
    // while parent still provides layout params. The row is added by hand when asked.
    View root = inflater.inflate(R.layout.scfeatures_item_store_list_asset_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesItemStoreListAssetFirstBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order title, address, country, distance, closed. The first one
    // not found breaks out with id naming it, so only that one is reported even if several are
    // absent.
    missingId: {
      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      MaterialTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      MaterialTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.distance;
      MaterialTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.closed;
      MaterialTextView closed = ViewBindings.findChildViewById(rootView, id);
      if (closed == null) {
        break missingId;
      }

      // The constructor takes the views in a different order from the lookups, so a new view must
      // be placed by parameter name. The root has to be a LinearLayout, otherwise this cast
      // throws.
      return new ScfeaturesItemStoreListAssetFirstBinding((LinearLayout) rootView, addressLabel, closed, countryLabel, distance, titleLabel);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message,
    // which is carried by a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
