/*
 * Binds the proposal-details fragment layout, rooted at a ConstraintLayout, to twenty-four public
 * final fields: four MaterialButtons, an ImageButton, two DecisionEngineView instances, two
 * Guidelines, the proposal subviews, a RecyclerView, a Space, a toolbar and nine
 * MaterialTextViews. inflate builds the tree from R.layout.fragment_proposal_details and hands it
 * to bind, which can also be called on a tree built elsewhere. bind looks up every child in the
 * same order as the fields and stops at the first null, throwing with that view's resource name.
 * Because of this, a constructed binding never holds a null field. Resource ids are snake_case,
 * such as btn_approve, while fields are camelCase, such as btnApprove.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.proposal.view.DecisionEngineView;
import com.dalnotec.features.proposal.view.ProposalAttachmentsView;
import com.dalnotec.features.proposal.view.ProposalDescriptionView;
import com.dalnotec.features.proposal.view.ProposalRecommendationView;

public final class FragmentProposalDetailsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnAssign;

  @NonNull
  public final MaterialButton btnOnhold;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final ImageButton btnTooltip;

  /**
   * deViewBottom and deViewTop share a type and differ only by id, so swapping their ids in the
   * layout would swap them here without any error.
   */
  @NonNull
  public final DecisionEngineView deViewBottom;

  @NonNull
  public final DecisionEngineView deViewTop;

  /**
   * Guidelines are Views, so they are looked up and required like any other child even though they
   * draw nothing.
   */
  @NonNull
  public final Guideline glTotalEnd;

  @NonNull
  public final Guideline glTotalStart;

  @NonNull
  public final ProposalAttachmentsView layAttachments;

  /**
   * Despite its prefix, layBudget is typed as a MaterialTextView; a view with this id that has any
   * other class fails in bind with ClassCastException.
   */
  @NonNull
  public final MaterialTextView layBudget;

  @NonNull
  public final ProposalDescriptionView layDescription;

  @NonNull
  public final ProposalRecommendationView layRecommendation;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Space spacer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAssignedTo;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvLocationTrade;

  @NonNull
  public final MaterialTextView tvPriority;

  @NonNull
  public final MaterialTextView tvProvider;

  @NonNull
  public final MaterialTextView tvSumTotal;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final MaterialTextView tvWoNumber;

  /**
   * Nine of the parameters are MaterialTextViews, so the compiler cannot catch two of them being
   * swapped; only the argument order in bind keeps each field pointing at the right view.
   */
  private FragmentProposalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApprove, @NonNull MaterialButton btnAssign,
      @NonNull MaterialButton btnOnhold, @NonNull MaterialButton btnReject,
      @NonNull ImageButton btnTooltip, @NonNull DecisionEngineView deViewBottom,
      @NonNull DecisionEngineView deViewTop, @NonNull Guideline glTotalEnd,
      @NonNull Guideline glTotalStart, @NonNull ProposalAttachmentsView layAttachments,
      @NonNull MaterialTextView layBudget, @NonNull ProposalDescriptionView layDescription,
      @NonNull ProposalRecommendationView layRecommendation, @NonNull RecyclerView rvCategories,
      @NonNull Space spacer, @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvAssignedTo,
      @NonNull MaterialTextView tvCurrency, @NonNull MaterialTextView tvLocationTrade,
      @NonNull MaterialTextView tvPriority, @NonNull MaterialTextView tvProvider,
      @NonNull MaterialTextView tvSumTotal, @NonNull MaterialTextView tvTotal,
      @NonNull MaterialTextView tvWoNumber) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnAssign = btnAssign;
    this.btnOnhold = btnOnhold;
    this.btnReject = btnReject;
    this.btnTooltip = btnTooltip;
    this.deViewBottom = deViewBottom;
    this.deViewTop = deViewTop;
    this.glTotalEnd = glTotalEnd;
    this.glTotalStart = glTotalStart;
    this.layAttachments = layAttachments;
    this.layBudget = layBudget;
    this.layDescription = layDescription;
    this.layRecommendation = layRecommendation;
    this.rvCategories = rvCategories;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.tvAssignedTo = tvAssignedTo;
    this.tvCurrency = tvCurrency;
    this.tvLocationTrade = tvLocationTrade;
    this.tvPriority = tvPriority;
    this.tvProvider = tvProvider;
    this.tvSumTotal = tvSumTotal;
    this.tvTotal = tvTotal;
    this.tvWoNumber = tvWoNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below so bind
    // always receives this layout's root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_proposal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the reported one is the
      // earliest in this sequence; for example, a missing btn_approve is reported before a missing
      // btn_reject.
      id = R.id.btn_approve;
      // findChildViewById scans the children of rootView only; if rootView is not a ViewGroup it
      // returns null, and bind fails on this first id.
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

      id = R.id.btn_tooltip;
      ImageButton btnTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnTooltip == null) {
        break missingId;
      }

      id = R.id.de_view_bottom;
      DecisionEngineView deViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (deViewBottom == null) {
        break missingId;
      }

      id = R.id.de_view_top;
      DecisionEngineView deViewTop = ViewBindings.findChildViewById(rootView, id);
      if (deViewTop == null) {
        break missingId;
      }

      id = R.id.gl_total_end;
      Guideline glTotalEnd = ViewBindings.findChildViewById(rootView, id);
      if (glTotalEnd == null) {
        break missingId;
      }

      id = R.id.gl_total_start;
      Guideline glTotalStart = ViewBindings.findChildViewById(rootView, id);
      if (glTotalStart == null) {
        break missingId;
      }

      id = R.id.lay_attachments;
      ProposalAttachmentsView layAttachments = ViewBindings.findChildViewById(rootView, id);
      if (layAttachments == null) {
        break missingId;
      }

      id = R.id.lay_budget;
      MaterialTextView layBudget = ViewBindings.findChildViewById(rootView, id);
      if (layBudget == null) {
        break missingId;
      }

      id = R.id.lay_description;
      ProposalDescriptionView layDescription = ViewBindings.findChildViewById(rootView, id);
      if (layDescription == null) {
        break missingId;
      }

      id = R.id.lay_recommendation;
      ProposalRecommendationView layRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (layRecommendation == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // R.id.toolbar is also bound by the part-list and PDF bindings, but the search stays inside
      // this rootView, so the shared id finds this layout's toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_location_trade;
      MaterialTextView tvLocationTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTrade == null) {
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

      id = R.id.tv_sum_total;
      MaterialTextView tvSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      MaterialTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wo_number;
      MaterialTextView tvWoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWoNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last requirement: a layout whose root has another
      // class fails here, after all twenty-four lookups have succeeded.
      return new FragmentProposalDetailsBinding((ConstraintLayout) rootView, btnApprove, btnAssign,
          btnOnhold, btnReject, btnTooltip, deViewBottom, deViewTop, glTotalEnd, glTotalStart,
          layAttachments, layBudget, layDescription, layRecommendation, rvCategories, spacer,
          toolbar, tvAssignedTo, tvCurrency, tvLocationTrade, tvPriority, tvProvider, tvSumTotal,
          tvTotal, tvWoNumber);
    }
    // Reached only through a break; getResourceName turns the saved id into its package:type/entry
    // name, so a missing tv_total yields a message ending in id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
