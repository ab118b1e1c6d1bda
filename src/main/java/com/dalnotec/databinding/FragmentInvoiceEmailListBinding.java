/*
 * Inflates the invoice email list screen layout, or wraps an existing root view, and exposes typed
 * references to its two buttons, its recycler view and its toolbar. Both inflate overloads end in
 * bind. bind checks the four children by id in a fixed order and throws a NullPointerException
 * naming the first id not found. The root must be a ConstraintLayout because bind casts it to one.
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
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class FragmentInvoiceEmailListBinding implements ViewBinding {
  /**
   * Set from the view given to bind after the cast, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addEmailAction;

  @NonNull
  public final RecyclerView emailsRecycler;

  @NonNull
  public final MaterialButton submitAction;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInvoiceEmailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addEmailAction, @NonNull RecyclerView emailsRecycler,
      @NonNull MaterialButton submitAction, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addEmailAction = addEmailAction;
    this.emailsRecycler = emailsRecycler;
    this.submitAction = submitAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceEmailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this layout's root, not the parent, and uses parent only
    // for layout parameters. Attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_invoice_email_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceEmailListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.addEmailAction;
      // The found view is cast to MaterialButton on assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      MaterialButton addEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (addEmailAction == null) {
        break missingId;
      }

      id = R.id.emailsRecycler;
      RecyclerView emailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emailsRecycler == null) {
        break missingId;
      }

      id = R.id.submitAction;
      MaterialButton submitAction = ViewBindings.findChildViewById(rootView, id);
      if (submitAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentInvoiceEmailListBinding((ConstraintLayout) rootView, addEmailAction,
          emailsRecycler, submitAction, toolbar);
    }
    // id still holds the last id tried. For example, if both buttons and the recycler are found
    // but the toolbar is not, the reported name is the one for R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
