/*
 * Wraps the item_asset_first_service_history_internal layout: six TwoRowView children and one
 * plain divider View under a LinearLayoutCompat root. Callers either inflate it, optionally
 * attaching it to a parent, or bind a view they already have; every route ends in bind, which
 * resolves the children by id in a fixed order and stops at the first one that is absent. The
 * binding stores only references to the views, so reading a field gives the live view inside the
 * layout.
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

import com.dalnotec.R;
import com.dalnotec.scui.custom.TwoRowView;

public final class ItemAssetFirstServiceHistoryInternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TwoRowView completionDateView;

  @NonNull
  public final TwoRowView problemTypeView;

  @NonNull
  public final TwoRowView providerView;

  @NonNull
  public final TwoRowView statusView;

  @NonNull
  public final TwoRowView trackingNumberView;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout puts under v_divider, as
   * long as one exists.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final TwoRowView workDateView;

  private ItemAssetFirstServiceHistoryInternalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TwoRowView completionDateView, @NonNull TwoRowView problemTypeView,
      @NonNull TwoRowView providerView, @NonNull TwoRowView statusView,
      @NonNull TwoRowView trackingNumberView, @NonNull View vDivider,
      @NonNull TwoRowView workDateView) {
    this.rootView = rootView;
    this.completionDateView = completionDateView;
    this.problemTypeView = problemTypeView;
    this.providerView = providerView;
    this.statusView = statusView;
    this.trackingNumberView = trackingNumberView;
    this.vDivider = vDivider;
    this.workDateView = workDateView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFirstServiceHistoryInternalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFirstServiceHistoryInternalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attachment is kept
    // separate so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_asset_first_service_history_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFirstServiceHistoryInternalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss: if both problemTypeView and
    // workDateView were absent, the block breaks at problemTypeView and only that name is
    // reported.
    missingId: {
      id = R.id.completionDateView;
      TwoRowView completionDateView = ViewBindings.findChildViewById(rootView, id);
      if (completionDateView == null) {
        break missingId;
      }

      id = R.id.problemTypeView;
      TwoRowView problemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeView == null) {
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

      id = R.id.trackingNumberView;
      TwoRowView trackingNumberView = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.workDateView;
      TwoRowView workDateView = ViewBindings.findChildViewById(rootView, id);
      if (workDateView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ItemAssetFirstServiceHistoryInternalBinding((LinearLayoutCompat) rootView,
          completionDateView, problemTypeView, providerView, statusView, trackingNumberView,
          vDivider, workDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message so the failing id is readable in the stack
    // trace instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
