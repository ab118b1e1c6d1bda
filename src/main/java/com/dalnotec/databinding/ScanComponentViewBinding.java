/*
 * Binds the scan_component_view layout. inflate creates the layout, then bind resolves the button
 * and three text views by id and the private constructor stores them in final fields. The root
 * itself doubles as layoutScan, so only four children are looked up. Any absent child makes bind
 * throw a NullPointerException that names its id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ScanComponentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as layoutScan; both point to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final ConstraintLayout layoutScan;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvReason;

  @NonNull
  public final MaterialTextView tvTitle;

  private ScanComponentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnScan, @NonNull ConstraintLayout layoutScan,
      @NonNull MaterialTextView tvQuestion, @NonNull MaterialTextView tvReason,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.layoutScan = layoutScan;
    this.tvQuestion = tvQuestion;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is done separately
    // below, so a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.scan_component_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanComponentViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // btn_scan is checked first, so if it is missing, the error names it even when the text
      // views are missing too.
      id = R.id.btn_scan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      // Taken from the root rather than found by id. The cast fails with a ClassCastException if
      // the root is not a ConstraintLayout, but only after btn_scan has been found.
      ConstraintLayout layoutScan = (ConstraintLayout) rootView;

      id = R.id.tv_question;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      MaterialTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ScanComponentViewBinding((ConstraintLayout) rootView, btnScan, layoutScan,
          tvQuestion, tvReason, tvTitle);
    }
    // Only reached through a break, with id holding the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
