/*
 * Binds the additional_information_view layout: a LinearLayoutCompat root holding a title text
 * view and five TwoRowView rows. inflate creates the tree and hands its root to bind. bind
 * resolves each child by id in a fixed order and fails on the first one that is absent. Callers
 * then read or fill the views through the public final fields, which are set once in the private
 * constructor.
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

public final class AdditionalInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TwoRowView area;

  @NonNull
  public final TwoRowView brand;

  @NonNull
  public final TwoRowView installDate;

  @NonNull
  public final TwoRowView modelNumber;

  @NonNull
  public final TwoRowView serialNumber;

  @NonNull
  public final MaterialTextView title;

  private AdditionalInformationViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TwoRowView area, @NonNull TwoRowView brand, @NonNull TwoRowView installDate,
      @NonNull TwoRowView modelNumber, @NonNull TwoRowView serialNumber,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.area = area;
    this.brand = brand;
    this.installDate = installDate;
    this.modelNumber = modelNumber;
    this.serialNumber = serialNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The explicit
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.additional_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInformationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so after a break id names the view that was missing.
    // The checks run area, brand, installDate, modelNumber, serialNumber, then title, and only the
    // first gap is reported.
    missingId: {
      id = R.id.area;
      TwoRowView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.brand;
      TwoRowView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.installDate;
      TwoRowView installDate = ViewBindings.findChildViewById(rootView, id);
      if (installDate == null) {
        break missingId;
      }

      id = R.id.modelNumber;
      TwoRowView modelNumber = ViewBindings.findChildViewById(rootView, id);
      if (modelNumber == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      TwoRowView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reachable only when all six views were found; the root cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new AdditionalInformationViewBinding((LinearLayoutCompat) rootView, area, brand,
          installDate, modelNumber, serialNumber, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable. For example, when area and brand are found but installDate is not, the message
    // shows the installDate entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
