/*
 * Inflates the invoice details screen layout, or wraps an existing root view, and exposes typed
 * references to its seventeen required children. These are text labels, a status view, a button
 * bar, a tab layout, a view pager, a divider, and the barrier and guidelines that shape the
 * layout. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException with the resource name of the first one absent. No behaviour is
 * wired between the views here; the pager and tab layout are handed out unlinked. The root must be
 * a ConstraintLayout, since bind casts to it.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.invoices.view.ButtonBarView;
import com.dalnotec.features.invoices.view.StatusTextView;

public final class FragmentInvoceDetailsBinding implements ViewBinding {
  /**
   * Set from the view given to bind once it is cast. getRoot returns it, and it is the only field
   * not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addressLabel;

  @NonNull
  public final MaterialTextView amountLabel;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet bind still requires it. Removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierTabBar;

  @NonNull
  public final ButtonBarView buttonBar;

  /**
   * Like the barrier, these three guidelines are required: removing any one from the layout makes
   * bind fail.
   */
  @NonNull
  public final Guideline contentCenter;

  @NonNull
  public final Guideline contentEnd;

  @NonNull
  public final Guideline contentStart;

  @NonNull
  public final MaterialTextView currencyLabel;

  /**
   * Typed as a plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView glCodeLabel;

  @NonNull
  public final MaterialTextView invoiceId;

  /**
   * The pager and the tab layout below are only stored here; any link between them is made by the
   * caller.
   */
  @NonNull
  public final ViewPager2 invoicePager;

  @NonNull
  public final TabLayout invoiceTab;

  @NonNull
  public final MaterialTextView providerLabel;

  /**
   * Typed as the app's StatusTextView, so the view with this id must be that class.
   */
  @NonNull
  public final StatusTextView statusLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tradeCategoryLabel;

  private FragmentInvoceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addressLabel, @NonNull MaterialTextView amountLabel,
      @NonNull Barrier barrierTabBar, @NonNull ButtonBarView buttonBar,
      @NonNull Guideline contentCenter, @NonNull Guideline contentEnd,
      @NonNull Guideline contentStart, @NonNull MaterialTextView currencyLabel,
      @NonNull View divider, @NonNull MaterialTextView glCodeLabel,
      @NonNull MaterialTextView invoiceId, @NonNull ViewPager2 invoicePager,
      @NonNull TabLayout invoiceTab, @NonNull MaterialTextView providerLabel,
      @NonNull StatusTextView statusLabel, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tradeCategoryLabel) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.amountLabel = amountLabel;
    this.barrierTabBar = barrierTabBar;
    this.buttonBar = buttonBar;
    this.contentCenter = contentCenter;
    this.contentEnd = contentEnd;
    this.contentStart = contentStart;
    this.currencyLabel = currencyLabel;
    this.divider = divider;
    this.glCodeLabel = glCodeLabel;
    this.invoiceId = invoiceId;
    this.invoicePager = invoicePager;
    this.invoiceTab = invoiceTab;
    this.providerLabel = providerLabel;
    this.statusLabel = statusLabel;
    this.toolbar = toolbar;
    this.tradeCategoryLabel = tradeCategoryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent. parent still
    // supplies layout parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_invoce_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoceDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.addressLabel;
      MaterialTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      MaterialTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.barrierTabBar;
      // findChildViewById casts to the type of the variable it is assigned to. A view of a
      // different class under any of these ids therefore gives a ClassCastException rather than
      // the missing-view error.
      Barrier barrierTabBar = ViewBindings.findChildViewById(rootView, id);
      if (barrierTabBar == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      // ButtonBarView and StatusTextView are the app's own classes, so the layout must use exactly
      // those types under buttonBar and statusLabel.
      ButtonBarView buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.contentCenter;
      Guideline contentCenter = ViewBindings.findChildViewById(rootView, id);
      if (contentCenter == null) {
        break missingId;
      }

      id = R.id.contentEnd;
      Guideline contentEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.contentStart;
      Guideline contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      MaterialTextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any View subclass passes here, since the variable is declared as View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.glCodeLabel;
      MaterialTextView glCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (glCodeLabel == null) {
        break missingId;
      }

      id = R.id.invoiceId;
      MaterialTextView invoiceId = ViewBindings.findChildViewById(rootView, id);
      if (invoiceId == null) {
        break missingId;
      }

      id = R.id.invoicePager;
      ViewPager2 invoicePager = ViewBindings.findChildViewById(rootView, id);
      if (invoicePager == null) {
        break missingId;
      }

      id = R.id.invoiceTab;
      TabLayout invoiceTab = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTab == null) {
        break missingId;
      }

      id = R.id.providerLabel;
      MaterialTextView providerLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      StatusTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tradeCategoryLabel;
      MaterialTextView tradeCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeCategoryLabel == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share a type and a
      // swap would still compile.
      return new FragmentInvoceDetailsBinding((ConstraintLayout) rootView, addressLabel,
          amountLabel, barrierTabBar, buttonBar, contentCenter, contentEnd, contentStart,
          currencyLabel, divider, glCodeLabel, invoiceId, invoicePager, invoiceTab, providerLabel,
          statusLabel, toolbar, tradeCategoryLabel);
    }
    // Example: if every lookup through divider succeeds but glCodeLabel is absent, id still equals
    // R.id.glCodeLabel, so that resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
