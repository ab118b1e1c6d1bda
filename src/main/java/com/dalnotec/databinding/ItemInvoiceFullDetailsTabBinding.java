/*
 * Gives typed access to the 22 views of the invoice full-details tab: LabelValueTextView rows,
 * MaterialTextView labels, two LinearLayout containers (intelligence and attachmentsViewGroup) and
 * a ProposalGraphView, all under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind looks up each id in a fixed order and constructs the binding only after all 22 are
 * found. Otherwise it throws a NullPointerException naming the first missing id. Nothing here sets
 * text or listens for input; the references are final and filled once by the private constructor.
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
import com.dalnotec.features.proposal.view.ProposalGraphView;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_invoice_full_details_tab: the full-details tab of an invoice.
 */
public final class ItemInvoiceFullDetailsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView assetIntelligenceLabel;

  /**
   * One of two fields typed as LinearLayout. Its children are not bound here, so any views added
   * inside it are reached through this container.
   */
  @NonNull
  public final LinearLayout attachmentsViewGroup;

  @NonNull
  public final LabelValueTextView calledByText;

  @NonNull
  public final LabelValueTextView completedText;

  @NonNull
  public final MaterialTextView complianceLabel;

  @NonNull
  public final MaterialTextView feedbackLabel;

  /**
   * The only ProposalGraphView in the binding. Its class lives in the proposal feature's package,
   * so that class must stay available to this layout.
   */
  @NonNull
  public final ProposalGraphView graphView;

  /**
   * Views nested inside this container are still reachable by bind, since the id search covers the
   * whole subtree below the root.
   */
  @NonNull
  public final LinearLayout intelligence;

  @NonNull
  public final MaterialTextView invoiceDescriptionLabel;

  @NonNull
  public final LabelValueTextView nteText;

  @NonNull
  public final LabelValueTextView openByText;

  @NonNull
  public final LabelValueTextView postedText;

  @NonNull
  public final LabelValueTextView priorityText;

  @NonNull
  public final LabelValueTextView projectIdText;

  @NonNull
  public final LabelValueTextView proposalAmountText;

  @NonNull
  public final LabelValueTextView proposalText;

  @NonNull
  public final LabelValueTextView purchaseOrderText;

  @NonNull
  public final MaterialTextView scoreLabel;

  @NonNull
  public final MaterialTextView similarInvoicesLabel;

  @NonNull
  public final LabelValueTextView trackingNumberText;

  @NonNull
  public final LabelValueTextView woAssigneeText;

  @NonNull
  public final MaterialTextView workOrderDescriptionLabel;

  /**
   * Twenty-two view parameters follow the root in alphabetical order. Many share the type
   * LabelValueTextView or MaterialTextView, so the call in bind must keep this exact order.
   */
  private ItemInvoiceFullDetailsTabBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView assetIntelligenceLabel, @NonNull LinearLayout attachmentsViewGroup, @NonNull LabelValueTextView calledByText, @NonNull LabelValueTextView completedText, @NonNull MaterialTextView complianceLabel, @NonNull MaterialTextView feedbackLabel, @NonNull ProposalGraphView graphView, @NonNull LinearLayout intelligence, @NonNull MaterialTextView invoiceDescriptionLabel, @NonNull LabelValueTextView nteText, @NonNull LabelValueTextView openByText, @NonNull LabelValueTextView postedText, @NonNull LabelValueTextView priorityText, @NonNull LabelValueTextView projectIdText, @NonNull LabelValueTextView proposalAmountText, @NonNull LabelValueTextView proposalText, @NonNull LabelValueTextView purchaseOrderText, @NonNull MaterialTextView scoreLabel, @NonNull MaterialTextView similarInvoicesLabel, @NonNull LabelValueTextView trackingNumberText, @NonNull LabelValueTextView woAssigneeText, @NonNull MaterialTextView workOrderDescriptionLabel) {
    this.rootView = rootView;
    this.assetIntelligenceLabel = assetIntelligenceLabel;
    this.attachmentsViewGroup = attachmentsViewGroup;
    this.calledByText = calledByText;
    this.completedText = completedText;
    this.complianceLabel = complianceLabel;
    this.feedbackLabel = feedbackLabel;
    this.graphView = graphView;
    this.intelligence = intelligence;
    this.invoiceDescriptionLabel = invoiceDescriptionLabel;
    this.nteText = nteText;
    this.openByText = openByText;
    this.postedText = postedText;
    this.priorityText = priorityText;
    this.projectIdText = projectIdText;
    this.proposalAmountText = proposalAmountText;
    this.proposalText = proposalText;
    this.purchaseOrderText = purchaseOrderText;
    this.scoreLabel = scoreLabel;
    this.similarInvoicesLabel = similarInvoicesLabel;
    this.trackingNumberText = trackingNumberText;
    this.woAssigneeText = woAssigneeText;
    this.workOrderDescriptionLabel = workOrderDescriptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceFullDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceFullDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_invoice_full_details_tab, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceFullDetailsTabBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 22 checks breaks to the throw on null. Because id is overwritten before every
    // lookup, it always holds the one that failed.
    missingId: {
      // The lookups start with the two description labels and end with attachmentsViewGroup. The
      // first one that returns null decides the id in the exception.
      id = R.id.workOrderDescriptionLabel;
      // The expected class is inferred from the variable. A view of another class under this id
      // fails with ClassCastException rather than a NullPointerException.
      MaterialTextView workOrderDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (workOrderDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.invoiceDescriptionLabel;
      MaterialTextView invoiceDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.purchaseOrderText;
      LabelValueTextView purchaseOrderText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderText == null) {
        break missingId;
      }

      id = R.id.trackingNumberText;
      LabelValueTextView trackingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberText == null) {
        break missingId;
      }

      id = R.id.projectIdText;
      LabelValueTextView projectIdText = ViewBindings.findChildViewById(rootView, id);
      if (projectIdText == null) {
        break missingId;
      }

      id = R.id.nteText;
      LabelValueTextView nteText = ViewBindings.findChildViewById(rootView, id);
      if (nteText == null) {
        break missingId;
      }

      id = R.id.completedText;
      LabelValueTextView completedText = ViewBindings.findChildViewById(rootView, id);
      if (completedText == null) {
        break missingId;
      }

      id = R.id.postedText;
      LabelValueTextView postedText = ViewBindings.findChildViewById(rootView, id);
      if (postedText == null) {
        break missingId;
      }

      id = R.id.calledByText;
      LabelValueTextView calledByText = ViewBindings.findChildViewById(rootView, id);
      if (calledByText == null) {
        break missingId;
      }

      id = R.id.openByText;
      LabelValueTextView openByText = ViewBindings.findChildViewById(rootView, id);
      if (openByText == null) {
        break missingId;
      }

      id = R.id.priorityText;
      LabelValueTextView priorityText = ViewBindings.findChildViewById(rootView, id);
      if (priorityText == null) {
        break missingId;
      }

      id = R.id.woAssigneeText;
      LabelValueTextView woAssigneeText = ViewBindings.findChildViewById(rootView, id);
      if (woAssigneeText == null) {
        break missingId;
      }

      id = R.id.proposalText;
      LabelValueTextView proposalText = ViewBindings.findChildViewById(rootView, id);
      if (proposalText == null) {
        break missingId;
      }

      id = R.id.proposalAmountText;
      LabelValueTextView proposalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (proposalAmountText == null) {
        break missingId;
      }

      // intelligence is looked up as a LinearLayout. A different container class under this id
      // fails the assignment with ClassCastException.
      id = R.id.intelligence;
      LinearLayout intelligence = ViewBindings.findChildViewById(rootView, id);
      if (intelligence == null) {
        break missingId;
      }

      // Looked up as ProposalGraphView. A plain View under this id would fail the same way.
      id = R.id.graphView;
      ProposalGraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.scoreLabel;
      MaterialTextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.feedbackLabel;
      MaterialTextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.complianceLabel;
      MaterialTextView complianceLabel = ViewBindings.findChildViewById(rootView, id);
      if (complianceLabel == null) {
        break missingId;
      }

      id = R.id.assetIntelligenceLabel;
      MaterialTextView assetIntelligenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetIntelligenceLabel == null) {
        break missingId;
      }

      id = R.id.similarInvoicesLabel;
      MaterialTextView similarInvoicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarInvoicesLabel == null) {
        break missingId;
      }

      // attachmentsViewGroup is the last lookup, so it is reported only when all 21 earlier views
      // exist.
      id = R.id.attachmentsViewGroup;
      LinearLayout attachmentsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsViewGroup == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's alphabetical order, which differs from the
      // lookup order above. Swapping two views of the same type here would still compile but would
      // bind the wrong views to the fields.
      return new ItemInvoiceFullDetailsTabBinding((LinearLayout) rootView, assetIntelligenceLabel, attachmentsViewGroup, calledByText, completedText, complianceLabel, feedbackLabel, graphView, intelligence, invoiceDescriptionLabel, nteText, openByText, postedText, priorityText, projectIdText, proposalAmountText, proposalText, purchaseOrderText, scoreLabel, similarInvoicesLabel, trackingNumberText, woAssigneeText, workOrderDescriptionLabel);
    }
    // Example: if every view exists except scoreLabel, the first sixteen lookups pass, id holds
    // R.id.scoreLabel, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
