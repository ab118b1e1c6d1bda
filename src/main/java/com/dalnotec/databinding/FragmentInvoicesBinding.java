/*
 * Binds the invoice list screen, inflated from R.layout.fragment_invoices, to typed references for
 * its toolbar, header card, swipe-to-refresh container and invoice recycler. It also covers the
 * bulk approve and select-all controls and the error and nothing-found views. The inflate
 * overloads both finish in bind, and bind also works on a tree inflated elsewhere. bind looks up
 * all fourteen children and only then calls the private constructor, so every instance has all
 * fields set; otherwise it throws an exception naming the first id it failed to find.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentInvoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveBulkAction;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call can show or hide several views together.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final MaterialTextView errorLabel;

  @NonNull
  public final MaterialTextView filterAction;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final RecyclerView invoiceRecycler;

  @NonNull
  public final Group nothingFoundGroup;

  @NonNull
  public final ImageView nothingFoundImage;

  @NonNull
  public final MaterialTextView nothingFoundLabel;

  @NonNull
  public final MaterialButton retryAction;

  @NonNull
  public final MaterialCheckBox selectAllCheckBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed only as View, so only View methods are available without a cast. The field name is the
   * camel-case form of the resource id v_shadow, which is the name an error message would show.
   */
  @NonNull
  public final View vShadow;

  private FragmentInvoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton approveBulkAction, @NonNull Group errorGroup,
      @NonNull MaterialTextView errorLabel, @NonNull MaterialTextView filterAction,
      @NonNull CardView headerContainer, @NonNull RecyclerView invoiceRecycler,
      @NonNull Group nothingFoundGroup, @NonNull ImageView nothingFoundImage,
      @NonNull MaterialTextView nothingFoundLabel, @NonNull MaterialButton retryAction,
      @NonNull MaterialCheckBox selectAllCheckBox, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull View vShadow) {
    this.rootView = rootView;
    this.approveBulkAction = approveBulkAction;
    this.errorGroup = errorGroup;
    this.errorLabel = errorLabel;
    this.filterAction = filterAction;
    this.headerContainer = headerContainer;
    this.invoiceRecycler = invoiceRecycler;
    this.nothingFoundGroup = nothingFoundGroup;
    this.nothingFoundImage = nothingFoundImage;
    this.nothingFoundLabel = nothingFoundLabel;
    this.retryAction = retryAction;
    this.selectAllCheckBox = selectAllCheckBox;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from parent while
    // leaving the addView below as the single attaching step. Setting attachToParent with a null
    // parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order, from approveBulkAction to vShadow. The root must itself
   * be a ConstraintLayout for the cast before the constructor to succeed.
   */
  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that a break leaves it holding the id of the view that
    // was not found.
    missingId: {
      id = R.id.approveBulkAction;
      MaterialButton approveBulkAction = ViewBindings.findChildViewById(rootView, id);
      if (approveBulkAction == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      MaterialTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.filterAction;
      MaterialTextView filterAction = ViewBindings.findChildViewById(rootView, id);
      if (filterAction == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.invoiceRecycler;
      RecyclerView invoiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecycler == null) {
        break missingId;
      }

      id = R.id.nothingFoundGroup;
      Group nothingFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundGroup == null) {
        break missingId;
      }

      id = R.id.nothingFoundImage;
      ImageView nothingFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundImage == null) {
        break missingId;
      }

      id = R.id.nothingFoundLabel;
      MaterialTextView nothingFoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundLabel == null) {
        break missingId;
      }

      id = R.id.retryAction;
      MaterialButton retryAction = ViewBindings.findChildViewById(rootView, id);
      if (retryAction == null) {
        break missingId;
      }

      id = R.id.selectAllCheckBox;
      MaterialCheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The only lookup whose resource id differs from its field name; a failure here reports
      // v_shadow, not vShadow.
      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters, since the two Groups and
      // several MaterialTextViews share types and a swap would still compile.
      return new FragmentInvoicesBinding((ConstraintLayout) rootView, approveBulkAction,
          errorGroup, errorLabel, filterAction, headerContainer, invoiceRecycler, nothingFoundGroup,
          nothingFoundImage, nothingFoundLabel, retryAction, selectAllCheckBox, swipeRefresh,
          toolbar, vShadow);
    }
    // For example, a tree lacking R.id.errorGroup breaks after the second lookup with id equal to
    // that value, and the message carries a resource name of the form package:id/errorGroup.
    // Nothing after that point was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
