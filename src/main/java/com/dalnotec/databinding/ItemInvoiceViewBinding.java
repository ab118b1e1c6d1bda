/*
 * Inflates or wraps one row of the invoice list and holds typed references to its selection
 * checkbox, status view, mismatch action image, button bar and ten text labels. inflate builds the
 * row and passes it to bind, which looks up fourteen children under the root in a fixed order and
 * hands them to the private constructor. Any absent child stops the lookup at once and raises
 * NullPointerException naming that child's id. A layout change that drops or renames one of these
 * ids therefore breaks every inflate of this row.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.features.invoices.view.ButtonBarView;
import com.dalnotec.features.invoices.view.StatusTextView;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_view: one invoice of the invoice list.
 */
public final class ItemInvoiceViewBinding implements ViewBinding {
  /**
   * Must be a LinearLayout. bind casts the given view only after all fourteen lookups pass, so a
   * wrong root type surfaces as ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view found by id like any other child. If the view with this id in the layout is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonBarView buttonBar;

  @NonNull
  public final MaterialTextView categoryLabel;

  @NonNull
  public final MaterialTextView currencyLabel;

  @NonNull
  public final MaterialTextView dateLabel;

  @NonNull
  public final MaterialTextView glCodeLabel;

  @NonNull
  public final MaterialTextView invIdLabel;

  @NonNull
  public final CheckBox invoiceCheckBox;

  @NonNull
  public final ImageView mismatchAction;

  @NonNull
  public final MaterialTextView placeLabel;

  @NonNull
  public final MaterialTextView priceLabel;

  @NonNull
  public final MaterialTextView providerLabel;

  @NonNull
  public final StatusTextView statusLabel;

  @NonNull
  public final MaterialTextView tradeLabel;

  @NonNull
  public final MaterialTextView workOrderDescriptionLabel;

  /**
   * Takes views in alphabetical field order, unlike the lookup order in bind; keep both in step
   * when adding a view.
   */
  private ItemInvoiceViewBinding(@NonNull LinearLayout rootView, @NonNull ButtonBarView buttonBar, @NonNull MaterialTextView categoryLabel, @NonNull MaterialTextView currencyLabel, @NonNull MaterialTextView dateLabel, @NonNull MaterialTextView glCodeLabel, @NonNull MaterialTextView invIdLabel, @NonNull CheckBox invoiceCheckBox, @NonNull ImageView mismatchAction, @NonNull MaterialTextView placeLabel, @NonNull MaterialTextView priceLabel, @NonNull MaterialTextView providerLabel, @NonNull StatusTextView statusLabel, @NonNull MaterialTextView tradeLabel, @NonNull MaterialTextView workOrderDescriptionLabel) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.categoryLabel = categoryLabel;
    this.currencyLabel = currencyLabel;
    this.dateLabel = dateLabel;
    this.glCodeLabel = glCodeLabel;
    this.invIdLabel = invIdLabel;
    this.invoiceCheckBox = invoiceCheckBox;
    this.mismatchAction = mismatchAction;
    this.placeLabel = placeLabel;
    this.priceLabel = priceLabel;
    this.providerLabel = providerLabel;
    this.statusLabel = statusLabel;
    this.tradeLabel = tradeLabel;
    this.workOrderDescriptionLabel = workOrderDescriptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the call returns the row root and not the parent;
    // parent, if given, still supplies layout params. addView then attaches the row on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      // Checked first, so any layout missing the checkbox reports invoiceCheckBox whatever else is
      // absent. Likewise, a layout missing both priceLabel and buttonBar reports priceLabel, since
      // buttonBar is looked up last.
      id = R.id.invoiceCheckBox;
      CheckBox invoiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCheckBox == null) {
        break missingId;
      }

      id = R.id.invIdLabel;
      MaterialTextView invIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (invIdLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      StatusTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      MaterialTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.placeLabel;
      MaterialTextView placeLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeLabel == null) {
        break missingId;
      }

      id = R.id.providerLabel;
      MaterialTextView providerLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerLabel == null) {
        break missingId;
      }

      id = R.id.tradeLabel;
      MaterialTextView tradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeLabel == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      MaterialTextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.workOrderDescriptionLabel;
      MaterialTextView workOrderDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (workOrderDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.glCodeLabel;
      MaterialTextView glCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (glCodeLabel == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      MaterialTextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      MaterialTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.mismatchAction;
      ImageView mismatchAction = ViewBindings.findChildViewById(rootView, id);
      if (mismatchAction == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      ButtonBarView buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ItemInvoiceViewBinding((LinearLayout) rootView, buttonBar, categoryLabel, currencyLabel, dateLabel, glCodeLabel, invIdLabel, invoiceCheckBox, mismatchAction, placeLabel, priceLabel, providerLabel, statusLabel, tradeLabel, workOrderDescriptionLabel);
    }
    // The resource name is the full package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
