/*
 * Holds typed references to the seventeen child views of one inflated proposal_description_view
 * layout, under a LinearLayout root. They are one MaterialButton, one ImageView, one
 * ExpandableLayout, one RecyclerView and thirteen MaterialTextViews. inflate builds the tree and
 * hands its root to bind, which looks up each id in alphabetical order and builds the binding only
 * when all are found. A single absent view makes the whole bind fail and names that view's id, so
 * the layout must contain every id looked up here.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

/**
 * Provides direct reference to all views within a view.
 */
public final class ProposalDescriptionViewBinding implements ViewBinding {
  /**
   * Layout root, cast from the inflated view in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only button among the bound views; set once and never reassigned.
   */
  @NonNull
  public final MaterialButton btnProviderPhone;

  @NonNull
  public final ImageView ivExpandMarker;

  @NonNull
  public final ExpandableLayout layDetails;

  @NonNull
  public final RecyclerView rvProposals;

  /**
   * tvAssignTitle and tvAssignedTo come from the ids tv_assign_title and tv_assigned_to; despite
   * the similar names they are different views.
   */
  @NonNull
  public final MaterialTextView tvAssignTitle;

  @NonNull
  public final MaterialTextView tvAssignedTo;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionTitle;

  @NonNull
  public final MaterialTextView tvLocationAddress;

  @NonNull
  public final MaterialTextView tvLocationCity;

  @NonNull
  public final MaterialTextView tvLocationName;

  @NonNull
  public final MaterialTextView tvLocationTitle;

  @NonNull
  public final MaterialTextView tvProviderName;

  @NonNull
  public final MaterialTextView tvProviderTitle;

  @NonNull
  public final MaterialTextView tvRfpProposalsTitle;

  /**
   * tvRfpStatus and tvRfpStatusTitle are separate views with separate ids.
   */
  @NonNull
  public final MaterialTextView tvRfpStatus;

  @NonNull
  public final MaterialTextView tvRfpStatusTitle;

  /**
   * Parameter order matches the lookup order in bind. Only bind calls this, so every argument has
   * already been null-checked.
   */
  private ProposalDescriptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnProviderPhone, @NonNull ImageView ivExpandMarker,
      @NonNull ExpandableLayout layDetails, @NonNull RecyclerView rvProposals,
      @NonNull MaterialTextView tvAssignTitle, @NonNull MaterialTextView tvAssignedTo,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvDescriptionTitle,
      @NonNull MaterialTextView tvLocationAddress, @NonNull MaterialTextView tvLocationCity,
      @NonNull MaterialTextView tvLocationName, @NonNull MaterialTextView tvLocationTitle,
      @NonNull MaterialTextView tvProviderName, @NonNull MaterialTextView tvProviderTitle,
      @NonNull MaterialTextView tvRfpProposalsTitle, @NonNull MaterialTextView tvRfpStatus,
      @NonNull MaterialTextView tvRfpStatusTitle) {
    // Each field is assigned once and never reassigned after construction, though the views
    // themselves stay mutable.
    this.rootView = rootView;
    this.btnProviderPhone = btnProviderPhone;
    this.ivExpandMarker = ivExpandMarker;
    this.layDetails = layDetails;
    this.rvProposals = rvProposals;
    this.tvAssignTitle = tvAssignTitle;
    this.tvAssignedTo = tvAssignedTo;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationName = tvLocationName;
    this.tvLocationTitle = tvLocationTitle;
    this.tvProviderName = tvProviderName;
    this.tvProviderTitle = tvProviderTitle;
    this.tvRfpProposalsTitle = tvRfpProposalsTitle;
    this.tvRfpStatus = tvRfpStatus;
    this.tvRfpStatusTitle = tvRfpStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root even when attaching, since the inflater
    // would otherwise return parent. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.proposal_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalDescriptionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before searching, so at any break id identifies exactly the lookup
      // that just failed.
      id = R.id.btn_provider_phone;
      MaterialButton btnProviderPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnProviderPhone == null) {
        break missingId;
      }

      id = R.id.iv_expand_marker;
      ImageView ivExpandMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMarker == null) {
        break missingId;
      }

      id = R.id.lay_details;
      ExpandableLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      // rv_proposals is only located here; nothing in this class sets an adapter or layout manager
      // on it.
      id = R.id.rv_proposals;
      RecyclerView rvProposals = ViewBindings.findChildViewById(rootView, id);
      if (rvProposals == null) {
        break missingId;
      }

      id = R.id.tv_assign_title;
      MaterialTextView tvAssignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignTitle == null) {
        break missingId;
      }

      id = R.id.tv_assigned_to;
      MaterialTextView tvAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      MaterialTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      // For example, if every view up to tv_description_title resolves but tv_location_address
      // does not, the message names tv_location_address. The eight remaining lookups are then
      // skipped.
      id = R.id.tv_location_address;
      MaterialTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      MaterialTextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      MaterialTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      MaterialTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      MaterialTextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_provider_title;
      MaterialTextView tvProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderTitle == null) {
        break missingId;
      }

      id = R.id.tv_rfp_proposals_title;
      MaterialTextView tvRfpProposalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRfpProposalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rfp_status;
      MaterialTextView tvRfpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRfpStatus == null) {
        break missingId;
      }

      // Last of the seventeen lookups; once it passes, control falls through to the constructor
      // call without any break.
      id = R.id.tv_rfp_status_title;
      MaterialTextView tvRfpStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRfpStatusTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ProposalDescriptionViewBinding((LinearLayout) rootView, btnProviderPhone,
          ivExpandMarker, layDetails, rvProposals, tvAssignTitle, tvAssignedTo, tvDescription,
          tvDescriptionTitle, tvLocationAddress, tvLocationCity, tvLocationName, tvLocationTitle,
          tvProviderName, tvProviderTitle, tvRfpProposalsTitle, tvRfpStatus, tvRfpStatusTitle);
    }
    // Runs only after a break; getResourceName converts the failed id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of bind and inflate
    // need no try block to compile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
