/*
 * Inflates a ConstraintLayout of eleven child views and exposes each as a typed field. These are a
 * day-count text field with minus and plus image actions, a month seek bar with its count label,
 * fastest and slowest labels, two filter labels, and two constraint Groups. inflate builds the
 * layout as its own root, adds it to a parent only on request, and passes it to bind. bind looks
 * up every child by id in the order of the fields and throws on the first one that is missing. The
 * cast to ConstraintLayout happens only after all eleven lookups succeed.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ViewDaysOfHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText daysCountEdit;

  /**
   * This is a ConstraintLayout Group, which sets the visibility of the views it references. It is
   * itself a child with an id, so bind requires it like any widget.
   */
  @NonNull
  public final Group daysGroup;

  @NonNull
  public final MaterialTextView fastestLabel;

  @NonNull
  public final MaterialTextView filterByDaysLabel;

  @NonNull
  public final MaterialTextView hintFilterByDaysLabel;

  @NonNull
  public final ImageView minusDayAction;

  @NonNull
  public final MaterialTextView monthCountLabel;

  @NonNull
  public final SeekBar monthCountSeekbar;

  /**
   * This Group is looked up ninth, so a missing monthsGroup is reported only when all eight
   * earlier lookups have succeeded.
   */
  @NonNull
  public final Group monthsGroup;

  @NonNull
  public final ImageView plusDayAction;

  @NonNull
  public final MaterialTextView slowestLabel;

  private ViewDaysOfHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText daysCountEdit, @NonNull Group daysGroup,
      @NonNull MaterialTextView fastestLabel, @NonNull MaterialTextView filterByDaysLabel,
      @NonNull MaterialTextView hintFilterByDaysLabel, @NonNull ImageView minusDayAction,
      @NonNull MaterialTextView monthCountLabel, @NonNull SeekBar monthCountSeekbar,
      @NonNull Group monthsGroup, @NonNull ImageView plusDayAction,
      @NonNull MaterialTextView slowestLabel) {
    this.rootView = rootView;
    this.daysCountEdit = daysCountEdit;
    this.daysGroup = daysGroup;
    this.fastestLabel = fastestLabel;
    this.filterByDaysLabel = filterByDaysLabel;
    this.hintFilterByDaysLabel = hintFilterByDaysLabel;
    this.minusDayAction = minusDayAction;
    this.monthCountLabel = monthCountLabel;
    this.monthCountSeekbar = monthCountSeekbar;
    this.monthsGroup = monthsGroup;
    this.plusDayAction = plusDayAction;
    this.slowestLabel = slowestLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDaysOfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDaysOfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout parameters for parent without attaching, and parent is touched
    // below only when attachToParent is true. In that case it must be non-null.
    View root = inflater.inflate(R.layout.view_days_of_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDaysOfHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If daysCountEdit and daysGroup are found but fastestLabel is not, the break leaves id equal
    // to R.id.fastestLabel. The message then names fastestLabel, and the remaining eight lookups
    // never run.
    missingId: {
      id = R.id.daysCountEdit;
      EditText daysCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (daysCountEdit == null) {
        break missingId;
      }

      id = R.id.daysGroup;
      Group daysGroup = ViewBindings.findChildViewById(rootView, id);
      if (daysGroup == null) {
        break missingId;
      }

      id = R.id.fastestLabel;
      MaterialTextView fastestLabel = ViewBindings.findChildViewById(rootView, id);
      if (fastestLabel == null) {
        break missingId;
      }

      id = R.id.filterByDaysLabel;
      MaterialTextView filterByDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterByDaysLabel == null) {
        break missingId;
      }

      id = R.id.hintFilterByDaysLabel;
      MaterialTextView hintFilterByDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintFilterByDaysLabel == null) {
        break missingId;
      }

      id = R.id.minusDayAction;
      ImageView minusDayAction = ViewBindings.findChildViewById(rootView, id);
      if (minusDayAction == null) {
        break missingId;
      }

      id = R.id.monthCountLabel;
      MaterialTextView monthCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthCountLabel == null) {
        break missingId;
      }

      id = R.id.monthCountSeekbar;
      SeekBar monthCountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (monthCountSeekbar == null) {
        break missingId;
      }

      id = R.id.monthsGroup;
      Group monthsGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthsGroup == null) {
        break missingId;
      }

      id = R.id.plusDayAction;
      ImageView plusDayAction = ViewBindings.findChildViewById(rootView, id);
      if (plusDayAction == null) {
        break missingId;
      }

      id = R.id.slowestLabel;
      MaterialTextView slowestLabel = ViewBindings.findChildViewById(rootView, id);
      if (slowestLabel == null) {
        break missingId;
      }

      // This throws a ClassCastException if the given root is not a ConstraintLayout, even though
      // every child was found.
      return new ViewDaysOfHistoryBinding((ConstraintLayout) rootView, daysCountEdit, daysGroup,
          fastestLabel, filterByDaysLabel, hintFilterByDaysLabel, minusDayAction, monthCountLabel,
          monthCountSeekbar, monthsGroup, plusDayAction, slowestLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
