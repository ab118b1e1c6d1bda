/*
 * Inflates the invoice mismatch details screen layout, or wraps an existing root view, and exposes
 * typed references to an amount view, a label, a recycler view and a toolbar. Both inflate
 * overloads finish in bind. bind looks up the four required children by id in a fixed order and
 * throws a NullPointerException carrying the resource name of the first missing one. The root must
 * be a ConstraintLayout, since bind casts to it.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.invoices.view.LabelValueTextView;

public final class FragmentInvoiceMismatchDetailsBinding implements ViewBinding {
  /**
   * Assigned from the view passed to bind after the cast, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's LabelValueTextView, so the view under amount in the layout must be that
   * class.
   */
  @NonNull
  public final LabelValueTextView amount;

  @NonNull
  public final MaterialTextView mismatchLabel;

  @NonNull
  public final RecyclerView mismatchRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInvoiceMismatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueTextView amount, @NonNull MaterialTextView mismatchLabel,
      @NonNull RecyclerView mismatchRecycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.mismatchLabel = mismatchLabel;
    this.mismatchRecycler = mismatchRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceMismatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the view comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceMismatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and makes it return the layout root itself;
    // parent supplies only layout parameters here.
    View root = inflater.inflate(R.layout.fragment_invoice_mismatch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceMismatchDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.amount;
      // Assigning to LabelValueTextView casts the found view, so a different class under this id
      // ends in ClassCastException rather than the missing-view path.
      LabelValueTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.mismatchLabel;
      MaterialTextView mismatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (mismatchLabel == null) {
        break missingId;
      }

      id = R.id.mismatchRecycler;
      RecyclerView mismatchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mismatchRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups pass. The root cast then fails with ClassCastException
      // for any root class other than ConstraintLayout.
      return new FragmentInvoiceMismatchDetailsBinding((ConstraintLayout) rootView, amount,
          mismatchLabel, mismatchRecycler, toolbar);
    }
    // Example: if amount and mismatchLabel are found but mismatchRecycler is not, id still equals
    // R.id.mismatchRecycler, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
