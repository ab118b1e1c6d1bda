/*
 * Binds the numeric panel layout, whose root is a LinearLayoutCompat holding two RatingValueView
 * children, so callers reach those children through fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind looks up each required child by ID and then either builds
 * the holder or throws, naming the first child it could not find. All fields are set once in the
 * private constructor, so an instance stays tied to the one view tree it was built from.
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
import com.dalnotec.features.siteaudit.view.RatingValueView;

public final class ItemSiteAuditPanelNumericBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RatingValueView numericNaAction;

  @NonNull
  public final RatingValueView numericRatingAction;

  private ItemSiteAuditPanelNumericBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RatingValueView numericNaAction, @NonNull RatingValueView numericRatingAction) {
    this.rootView = rootView;
    this.numericNaAction = numericNaAction;
    this.numericRatingAction = numericRatingAction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditPanelNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, and attaching is impossible,
    // so false is the only valid flag here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditPanelNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means bind always receives the layout's
    // own root and never the parent. The parent is still used to build the root's layout params.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_site_audit_panel_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditPanelNumericBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.numericNaAction;
      RatingValueView numericNaAction = ViewBindings.findChildViewById(rootView, id);
      if (numericNaAction == null) {
        break missingId;
      }

      id = R.id.numericRatingAction;
      RatingValueView numericRatingAction = ViewBindings.findChildViewById(rootView, id);
      if (numericRatingAction == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemSiteAuditPanelNumericBinding((LinearLayoutCompat) rootView, numericNaAction,
          numericRatingAction);
    }
    // id still holds the ID that failed. For example, if numericNaAction is found but
    // numericRatingAction is not, the message ends with a name of the form
    // package:id/numericRatingAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
