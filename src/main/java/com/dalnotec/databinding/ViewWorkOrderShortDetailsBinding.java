/*
 * Binds the view_work_order_short_details layout, whose root is the caller's parent rather than a
 * view of its own. inflate adds the layout's content straight into the parent, and bind then looks
 * up the three labels under that parent. Because of that, getRoot returns a plain View, and there
 * is no inflate overload without a parent.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.uikit.view.LabelValueTextView;

public final class ViewWorkOrderShortDetailsBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind; no cast is applied, so any
   * view type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LabelValueTextView contactLabel;

  @NonNull
  public final LabelValueTextView locationLabel;

  @NonNull
  public final MaterialTextView workOrderNumberLabel;

  private ViewWorkOrderShortDetailsBinding(@NonNull View rootView,
      @NonNull LabelValueTextView contactLabel, @NonNull LabelValueTextView locationLabel,
      @NonNull MaterialTextView workOrderNumberLabel) {
    this.rootView = rootView;
    this.contactLabel = contactLabel;
    this.locationLabel = locationLabel;
    this.workOrderNumberLabel = workOrderNumberLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkOrderShortDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the annotation alone does not stop a null at run time; without it
    // a null parent would reach LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and its return value is ignored
    // because bind works on parent directly.
    inflater.inflate(R.layout.view_work_order_short_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWorkOrderShortDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labels are searched under rootView, so if parent already holds another view with one of
    // these ids, the lookup returns whichever match it finds first.
    missingId: {
      id = R.id.contactLabel;
      LabelValueTextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      LabelValueTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.workOrderNumberLabel;
      MaterialTextView workOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNumberLabel == null) {
        break missingId;
      }

      return new ViewWorkOrderShortDetailsBinding(rootView, contactLabel, locationLabel,
          workOrderNumberLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
