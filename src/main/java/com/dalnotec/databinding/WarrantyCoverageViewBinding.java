/*
 * Binds the warranty_coverage_view layout, a LinearLayoutCompat root holding five TwoRowView rows.
 * The five rows are found by id, but the container field is the root itself, so container and
 * getRoot() refer to the same view. inflate creates the root unattached, optionally adds it to a
 * parent and passes it to bind. bind throws a NullPointerException naming the first missing row.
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

public final class WarrantyCoverageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; it is taken from the root rather than looked up by id, so it is
   * always present.
   */
  @NonNull
  public final LinearLayoutCompat container;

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

  private WarrantyCoverageViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TwoRowView endDateView,
      @NonNull TwoRowView nteView, @NonNull TwoRowView priorityView,
      @NonNull TwoRowView providerView, @NonNull TwoRowView statusView) {
    this.rootView = rootView;
    this.container = container;
    this.endDateView = endDateView;
    this.nteView = nteView;
    this.priorityView = priorityView;
    this.providerView = providerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyCoverageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView; with false, the parent is used only
   * for layout params.
   */
  @NonNull
  public static WarrantyCoverageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warranty_coverage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyCoverageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayoutCompat throws a
      // ClassCastException even when all rows exist; that case never produces the missing-id
      // exception.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Rows are checked in the order endDateView, nteView, priorityView, providerView,
      // statusView; with nteView and statusView both absent, the message names nteView.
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

      // rootView is cast a second time here and passed twice, once as the root and once as
      // container.
      return new WarrantyCoverageViewBinding((LinearLayoutCompat) rootView, container, endDateView,
          nteView, priorityView, providerView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
