/*
 * Gives typed access to the five LabelValueTextView rows (skill level plus regular, over, double
 * and travel time) of a LinearLayout-rooted item layout. inflate builds the view tree and hands it
 * to bind. bind requires all five ids and throws a NullPointerException naming the first one it
 * cannot find. The references are final and set once by the private constructor.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.features.invoices.view.LabelValueTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_client_rate_details: the client rates of one skill level.
 */
public final class ItemInvoiceClientRateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelValueTextView doubleTimeLabel;

  @NonNull
  public final LabelValueTextView overTimeLabel;

  @NonNull
  public final LabelValueTextView regularTimeLabel;

  @NonNull
  public final LabelValueTextView skillLevelLabel;

  @NonNull
  public final LabelValueTextView travelTimeLabel;

  private ItemInvoiceClientRateDetailsBinding(@NonNull LinearLayout rootView, @NonNull LabelValueTextView doubleTimeLabel, @NonNull LabelValueTextView overTimeLabel, @NonNull LabelValueTextView regularTimeLabel, @NonNull LabelValueTextView skillLevelLabel, @NonNull LabelValueTextView travelTimeLabel) {
    this.rootView = rootView;
    this.doubleTimeLabel = doubleTimeLabel;
    this.overTimeLabel = overTimeLabel;
    this.regularTimeLabel = regularTimeLabel;
    this.skillLevelLabel = skillLevelLabel;
    this.travelTimeLabel = travelTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceClientRateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceClientRateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by the step below, if at all.
    View root = inflater.inflate(R.layout.item_invoice_client_rate_details, parent, false);
    // A true attachToParent needs a non-null parent; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceClientRateDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out to the throw. id keeps the last id tried, which is
    // the missing one.
    missingId: {
      // Lookups run skill level, regular, over, double, then travel time. This order, not the
      // constructor's alphabetical order, decides which absent view is reported.
      id = R.id.skillLevelLabel;
      // The search covers the root's subtree but not the root. The variable's type fixes the
      // expected class, and a mismatch fails with ClassCastException.
      LabelValueTextView skillLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelLabel == null) {
        break missingId;
      }

      id = R.id.regularTimeLabel;
      LabelValueTextView regularTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (regularTimeLabel == null) {
        break missingId;
      }

      id = R.id.overTimeLabel;
      LabelValueTextView overTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (overTimeLabel == null) {
        break missingId;
      }

      id = R.id.doubleTimeLabel;
      LabelValueTextView doubleTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (doubleTimeLabel == null) {
        break missingId;
      }

      id = R.id.travelTimeLabel;
      LabelValueTextView travelTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order. All five share one type, so
      // swapping two here would still compile but would pair the wrong views with the fields.
      return new ItemInvoiceClientRateDetailsBinding((LinearLayout) rootView, doubleTimeLabel, overTimeLabel, regularTimeLabel, skillLevelLabel, travelTimeLabel);
    }
    // Example: if only travelTimeLabel is absent, the four earlier lookups pass, id holds
    // R.id.travelTimeLabel, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
