/*
 * Binds a store-list row layout to typed fields. inflate builds the row from its layout resource
 * and passes it to bind, which looks up six required child views and creates a holder with final
 * fields around them. If the layout lacks any of those children, bind throws a
 * NullPointerException naming that child's resource id. The constructor is private and only bind
 * calls it, so a holder never exists with a null field.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.commonfeatures.R;

public final class ScfeaturesItemStoreListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the six public fields are descendants of this
   * view.
   */
  private final ConstraintLayout rootView;

  public final MaterialTextView addressLabel;

  public final MaterialTextView closed;

  public final MaterialTextView countryLabel;

  public final MaterialTextView distance;

  public final ImageView placeIcon;

  public final MaterialTextView titleLabel;

  private ScfeaturesItemStoreListBinding(ConstraintLayout rootView,
      MaterialTextView addressLabel, MaterialTextView closed,
      MaterialTextView countryLabel, MaterialTextView distance,
      ImageView placeIcon, MaterialTextView titleLabel) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.closed = closed;
    this.countryLabel = countryLabel;
    this.distance = distance;
    this.placeIcon = placeIcon;
    this.titleLabel = titleLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row has no container layout params until something adds it to
   * a parent.
   */
  public static ScfeaturesItemStoreListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScfeaturesItemStoreListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scfeatures_item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScfeaturesItemStoreListBinding bind(View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id at the child that failed. For example,
    // if closed is missing, id is R.id.closed even though addressLabel was already found.
    missingId: {
      id = R.id.addressLabel;
      MaterialTextView addressLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.closed;
      MaterialTextView closed = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (closed == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      MaterialTextView countryLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.distance;
      MaterialTextView distance = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.placeIcon;
      ImageView placeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      MaterialTextView titleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ScfeaturesItemStoreListBinding((ConstraintLayout) rootView, addressLabel, closed,
          countryLabel, distance, placeIcon, titleLabel);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
