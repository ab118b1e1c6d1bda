/*
 * Holds the views of one service_history_view_item layout: six TwoRowView children, a plain
 * divider View and the LinearLayoutCompat root. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when every one is present. If any child is absent, bind throws a NullPointerException whose
 * message carries that child's resource name.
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

public final class ServiceHistoryViewItemBinding implements ViewBinding {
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
   * Typed as a plain View, so the layout may use any view class for v_divider without breaking the
   * lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final TwoRowView workDateView;

  /**
   * Private: instances come only from bind, which guarantees that all seven children are non-null.
   */
  private ServiceHistoryViewItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ServiceHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it in the branch below.
    View root = inflater.inflate(R.layout.service_history_view_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHistoryViewItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order: completionDateView, problemTypeView, providerView, statusView,
      // trackingNumberView, v_divider, workDateView. The first null one ends the block with id
      // still set to that view's id.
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

      // The root must be a LinearLayoutCompat; the cast is only tried after all seven lookups
      // succeed.
      return new ServiceHistoryViewItemBinding((LinearLayoutCompat) rootView, completionDateView,
          problemTypeView, providerView, statusView, trackingNumberView, vDivider, workDateView);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
