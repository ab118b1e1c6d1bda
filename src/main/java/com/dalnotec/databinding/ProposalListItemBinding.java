/*
 * Wraps one inflated proposal list row, a CardView, and exposes its four action buttons, the
 * decision view and ten text views as final fields, so callers skip repeated id lookups. Both
 * inflate overloads inflate the row layout and pass its root to bind. bind resolves every child by
 * id in a fixed order and builds the holder through the private constructor. bind can also be
 * called on its own with a view inflated elsewhere. It either returns a binding built from the
 * views it found or throws.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.proposal.view.DecisionEngineView;

public final class ProposalListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnAssign;

  @NonNull
  public final MaterialButton btnOnhold;

  @NonNull
  public final MaterialButton btnReject;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DecisionEngineView deView;

  @NonNull
  public final MaterialTextView tvAssignedTo;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvLocationTrade;

  @NonNull
  public final MaterialTextView tvMlpLevel;

  @NonNull
  public final MaterialTextView tvPriority;

  @NonNull
  public final MaterialTextView tvProvider;

  @NonNull
  public final MaterialTextView tvSum;

  @NonNull
  public final MaterialTextView tvWoNo;

  @NonNull
  public final MaterialTextView tvWoNumber;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ProposalListItemBinding(@NonNull CardView rootView, @NonNull MaterialButton btnApprove,
      @NonNull MaterialButton btnAssign, @NonNull MaterialButton btnOnhold,
      @NonNull MaterialButton btnReject, @NonNull CardView cardView,
      @NonNull DecisionEngineView deView, @NonNull MaterialTextView tvAssignedTo,
      @NonNull MaterialTextView tvCurrency, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvLocationTrade, @NonNull MaterialTextView tvMlpLevel,
      @NonNull MaterialTextView tvPriority, @NonNull MaterialTextView tvProvider,
      @NonNull MaterialTextView tvSum, @NonNull MaterialTextView tvWoNo,
      @NonNull MaterialTextView tvWoNumber) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnAssign = btnAssign;
    this.btnOnhold = btnOnhold;
    this.btnReject = btnReject;
    this.cardView = cardView;
    this.deView = deView;
    this.tvAssignedTo = tvAssignedTo;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvLocationTrade = tvLocationTrade;
    this.tvMlpLevel = tvMlpLevel;
    this.tvPriority = tvPriority;
    this.tvProvider = tvProvider;
    this.tvSum = tvSum;
    this.tvWoNo = tvWoNo;
    this.tvWoNumber = tvWoNumber;
  }

  /**
   * Returns the row's outer CardView, which is the view a caller adds to a list or parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProposalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent without
    // attaching. The call then returns the row's root rather than parent.
    View root = inflater.inflate(R.layout.proposal_list_item, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws even though the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Resolves each child in the order listed below. The first one not found stops the search, so
   * only that id is reported even if several are missing.
   */
  @NonNull
  public static ProposalListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // When every lookup succeeds, control reaches the return at the end of the block. A break
    // skips straight to building the error from the id stored last.
    missingId: {
      id = R.id.btn_approve;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_assign;
      MaterialButton btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btn_onhold;
      MaterialButton btnOnhold = ViewBindings.findChildViewById(rootView, id);
      if (btnOnhold == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root view that is not a CardView throws
      // ClassCastException here, before any later id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.de_view;
      DecisionEngineView deView = ViewBindings.findChildViewById(rootView, id);
      if (deView == null) {
        break missingId;
      }

      id = R.id.tv_assigned_to;
      MaterialTextView tvAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTo == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      MaterialTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_location_trade;
      MaterialTextView tvLocationTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTrade == null) {
        break missingId;
      }

      id = R.id.tv_mlp_level;
      MaterialTextView tvMlpLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMlpLevel == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      MaterialTextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      MaterialTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      MaterialTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_wo_no;
      MaterialTextView tvWoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWoNo == null) {
        break missingId;
      }

      id = R.id.tv_wo_number;
      MaterialTextView tvWoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWoNumber == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and cardView return the same
      // CardView.
      return new ProposalListItemBinding((CardView) rootView, btnApprove, btnAssign, btnOnhold,
          btnReject, cardView, deView, tvAssignedTo, tvCurrency, tvDescription, tvLocationTrade,
          tvMlpLevel, tvPriority, tvProvider, tvSum, tvWoNo, tvWoNumber);
    }
    // Reached only through a break. getResourceName turns the stored int into a readable name such
    // as package:id/tv_sum, which gives the message "Missing required view with ID:
    // package:id/tv_sum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
