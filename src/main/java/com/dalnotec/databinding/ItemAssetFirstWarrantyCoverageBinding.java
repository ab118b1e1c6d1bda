/*
 * Binds the item_asset_first_warranty_coverage layout, a LinearLayoutCompat holding a
 * MaterialTextView title and five TwoRowView rows, to typed fields. inflate creates the view tree
 * and delegates to bind; bind looks up each required child by id and builds the binding only if
 * all six are present, otherwise it throws naming the first one missing. Fields are final and set
 * once in the private constructor, so a binding always refers to the same views for its lifetime.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.TwoRowView;

public final class ItemAssetFirstWarrantyCoverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TwoRowView endDateView;

  @NonNull
  public final TwoRowView nteView;

  @NonNull
  public final TwoRowView priorityView;

  @NonNull
  public final TwoRowView providerView;

  @NonNull
  public final TwoRowView statusView;

  @NonNull
  public final MaterialTextView title;

  private ItemAssetFirstWarrantyCoverageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TwoRowView endDateView, @NonNull TwoRowView nteView,
      @NonNull TwoRowView priorityView, @NonNull TwoRowView providerView,
      @NonNull TwoRowView statusView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.endDateView = endDateView;
    this.nteView = nteView;
    this.priorityView = priorityView;
    this.providerView = providerView;
    this.statusView = statusView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFirstWarrantyCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFirstWarrantyCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root
    // while still returning the root itself; the optional addView afterwards does the attaching.
    View root = inflater.inflate(R.layout.item_asset_first_warranty_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFirstWarrantyCoverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that, on break, it names exactly the view that was
    // not found; title is checked last, so a layout missing only the title passes five lookups
    // before failing.
    missingId: {
      id = R.id.endDateView;
      TwoRowView endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.nteView;
      TwoRowView nteView = ViewBindings.findChildViewById(rootView, id);
      if (nteView == null) {
        break missingId;
      }

      id = R.id.priorityView;
      TwoRowView priorityView = ViewBindings.findChildViewById(rootView, id);
      if (priorityView == null) {
        break missingId;
      }

      id = R.id.providerView;
      TwoRowView providerView = ViewBindings.findChildViewById(rootView, id);
      if (providerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TwoRowView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up because bind receives the layout root itself; a
      // root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ItemAssetFirstWarrantyCoverageBinding((LinearLayoutCompat) rootView, endDateView,
          nteView, priorityView, providerView, statusView, title);
    }
    // Resolves the failing id to its full resource name, e.g. one ending in id/nteView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
