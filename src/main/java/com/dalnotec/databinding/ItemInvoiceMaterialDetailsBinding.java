/*
 * Inflates or wraps the material-charge row layout and keeps typed references to its twelve child
 * views, so callers can fill them without repeated id lookups. Control runs from inflate to bind
 * to the private constructor. inflate builds the view tree, bind finds each required child by id
 * and stops at the first one that is absent, and the constructor only stores what bind found. An
 * instance never changes once built: every field is final and non-null.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_material_details: one material charge of an invoice.
 */
public final class ItemInvoiceMaterialDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the passed view to
   * LinearLayout, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelValueTextView agreedMarkupLabel;

  @NonNull
  public final LabelValueTextView agreedPriceLabel;

  @NonNull
  public final MaterialButton buttonGlCode;

  @NonNull
  public final LabelValueTextView markupLabel;

  @NonNull
  public final MaterialTextView materialDescriptionLabel;

  @NonNull
  public final LabelValueTextView partNumberLabel;

  @NonNull
  public final LabelValueTextView priceLabel;

  @NonNull
  public final LabelValueTextView quantityLabel;

  @NonNull
  public final LabelValueTextView reasonForMismatchMarkUpLabel;

  @NonNull
  public final LabelValueTextView reasonForMismatchPriceLabel;

  @NonNull
  public final LabelValueTextView totalAmountLabel;

  @NonNull
  public final LabelValueTextView unitTypeLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Arguments follow field-name order, not the lookup order used in bind, so adding a
   * view means editing both places.
   */
  private ItemInvoiceMaterialDetailsBinding(@NonNull LinearLayout rootView, @NonNull LabelValueTextView agreedMarkupLabel, @NonNull LabelValueTextView agreedPriceLabel, @NonNull MaterialButton buttonGlCode, @NonNull LabelValueTextView markupLabel, @NonNull MaterialTextView materialDescriptionLabel, @NonNull LabelValueTextView partNumberLabel, @NonNull LabelValueTextView priceLabel, @NonNull LabelValueTextView quantityLabel, @NonNull LabelValueTextView reasonForMismatchMarkUpLabel, @NonNull LabelValueTextView reasonForMismatchPriceLabel, @NonNull LabelValueTextView totalAmountLabel, @NonNull LabelValueTextView unitTypeLabel) {
    this.rootView = rootView;
    this.agreedMarkupLabel = agreedMarkupLabel;
    this.agreedPriceLabel = agreedPriceLabel;
    this.buttonGlCode = buttonGlCode;
    this.markupLabel = markupLabel;
    this.materialDescriptionLabel = materialDescriptionLabel;
    this.partNumberLabel = partNumberLabel;
    this.priceLabel = priceLabel;
    this.quantityLabel = quantityLabel;
    this.reasonForMismatchMarkUpLabel = reasonForMismatchMarkUpLabel;
    this.reasonForMismatchPriceLabel = reasonForMismatchPriceLabel;
    this.totalAmountLabel = totalAmountLabel;
    this.unitTypeLabel = unitTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for that container, but
    // attachment is always false here. That way inflate returns the row's own root rather than the
    // parent, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.item_invoice_material_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceMaterialDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a check breaks out of the block it
    // still names the first missing view.
    int id;
    missingId: {
      id = R.id.materialDescriptionLabel;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match in child order. A root that is not a ViewGroup yields null
      // here. Lookups run in this order, which differs from the constructor order: if both
      // priceLabel and quantityLabel are absent, the exception names priceLabel because it is
      // checked first.
      MaterialTextView materialDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (materialDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.buttonGlCode;
      MaterialButton buttonGlCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGlCode == null) {
        break missingId;
      }

      id = R.id.partNumberLabel;
      LabelValueTextView partNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (partNumberLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      LabelValueTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.agreedPriceLabel;
      LabelValueTextView agreedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreedPriceLabel == null) {
        break missingId;
      }

      id = R.id.reasonForMismatchPriceLabel;
      LabelValueTextView reasonForMismatchPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonForMismatchPriceLabel == null) {
        break missingId;
      }

      id = R.id.unitTypeLabel;
      LabelValueTextView unitTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitTypeLabel == null) {
        break missingId;
      }

      id = R.id.markupLabel;
      LabelValueTextView markupLabel = ViewBindings.findChildViewById(rootView, id);
      if (markupLabel == null) {
        break missingId;
      }

      id = R.id.agreedMarkupLabel;
      LabelValueTextView agreedMarkupLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreedMarkupLabel == null) {
        break missingId;
      }

      id = R.id.reasonForMismatchMarkUpLabel;
      LabelValueTextView reasonForMismatchMarkUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonForMismatchMarkUpLabel == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      LabelValueTextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      LabelValueTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the views are reordered here into
      // constructor order.
      return new ItemInvoiceMaterialDetailsBinding((LinearLayout) rootView, agreedMarkupLabel, agreedPriceLabel, buttonGlCode, markupLabel, materialDescriptionLabel, partNumberLabel, priceLabel, quantityLabel, reasonForMismatchMarkUpLabel, reasonForMismatchPriceLabel, totalAmountLabel, unitTypeLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The thrown NullPointerException also propagates out of both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
