/*
 * Binds the detail_list_item_view layout, which has a LinearLayout root, and exposes twenty-five
 * public final fields. One of these, root, is the root itself. Callers get an instance either by
 * inflating the layout through one of the inflate methods or by passing an existing root to bind.
 * Both routes go through bind, which resolves every child before the constructor runs. The
 * constructor only stores references, so each field points into the single view tree under
 * rootView. If any lookup fails, bind stops and throws, naming that view's resource, and never
 * returns a partial binding.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.AssetTextDescriptionView;
import com.dalnotec.presentation.ui.custom.NonScrollableListView;
import com.dalnotec.scui.custom.SCUINonScrollableRecyclerView;
import com.dalnotec.scui.custom.SCUITextAwesome;

public final class DetailListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssetTextDescriptionView assetTextView;

  @NonNull
  public final MaterialTextView detailItemInfo;

  @NonNull
  public final MaterialTextView detailItemTitle;

  @NonNull
  public final RelativeLayout detailsItemList;

  @NonNull
  public final LinearLayout feedbackView;

  @NonNull
  public final ImageView ivPencil;

  @NonNull
  public final LinearLayout layError;

  @NonNull
  public final LinearLayout layProgress;

  @NonNull
  public final LinearLayout laySuccess;

  @NonNull
  public final NonScrollableListView lvRelatedProposals;

  @NonNull
  public final MaterialTextView noProposals;

  @NonNull
  public final SCUITextAwesome phoneView;

  @NonNull
  public final RatingBar rbFeedback;

  @NonNull
  public final LinearLayout relatedProposalsView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SCUINonScrollableRecyclerView rvTechniciansList;

  @NonNull
  public final LinearLayout techniciansView;

  @NonNull
  public final RelativeLayout tileLayout;

  @NonNull
  public final MaterialTextView tvBudget;

  @NonNull
  public final MaterialTextView tvFeedbackComment;

  @NonNull
  public final MaterialTextView tvFeedbackUser;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitle1;

  @NonNull
  public final MaterialTextView tvUnassign;

  @NonNull
  public final LinearLayout viewForCall;

  private DetailListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AssetTextDescriptionView assetTextView, @NonNull MaterialTextView detailItemInfo,
      @NonNull MaterialTextView detailItemTitle, @NonNull RelativeLayout detailsItemList,
      @NonNull LinearLayout feedbackView, @NonNull ImageView ivPencil,
      @NonNull LinearLayout layError, @NonNull LinearLayout layProgress,
      @NonNull LinearLayout laySuccess, @NonNull NonScrollableListView lvRelatedProposals,
      @NonNull MaterialTextView noProposals, @NonNull SCUITextAwesome phoneView,
      @NonNull RatingBar rbFeedback, @NonNull LinearLayout relatedProposalsView,
      @NonNull LinearLayout root, @NonNull SCUINonScrollableRecyclerView rvTechniciansList,
      @NonNull LinearLayout techniciansView, @NonNull RelativeLayout tileLayout,
      @NonNull MaterialTextView tvBudget, @NonNull MaterialTextView tvFeedbackComment,
      @NonNull MaterialTextView tvFeedbackUser, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTitle1, @NonNull MaterialTextView tvUnassign,
      @NonNull LinearLayout viewForCall) {
    this.rootView = rootView;
    this.assetTextView = assetTextView;
    this.detailItemInfo = detailItemInfo;
    this.detailItemTitle = detailItemTitle;
    this.detailsItemList = detailsItemList;
    this.feedbackView = feedbackView;
    this.ivPencil = ivPencil;
    this.layError = layError;
    this.layProgress = layProgress;
    this.laySuccess = laySuccess;
    this.lvRelatedProposals = lvRelatedProposals;
    this.noProposals = noProposals;
    this.phoneView = phoneView;
    this.rbFeedback = rbFeedback;
    this.relatedProposalsView = relatedProposalsView;
    this.root = root;
    this.rvTechniciansList = rvTechniciansList;
    this.techniciansView = techniciansView;
    this.tileLayout = tileLayout;
    this.tvBudget = tvBudget;
    this.tvFeedbackComment = tvFeedbackComment;
    this.tvFeedbackUser = tvFeedbackUser;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvUnassign = tvUnassign;
    this.viewForCall = viewForCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the root gets no layout params from a
    // container and must be added to a parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater derive layout params from
    // parent yet return the LinearLayout root. Attaching is done separately, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.detail_list_item_view, parent, false);
    if (attachToParent) {
      // addView places the root after parent's existing children, using the layout params set
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id still in "id".
    int id;
    // Twenty-four children are looked up here in a fixed order; the order matters only for which
    // id is reported when several are absent.
    missingId: {
      id = R.id.assetTextView;
      // findChildViewById searches beneath rootView and returns null for any id it cannot find.
      // The result is cast to the declared type on assignment, so a view of another class under
      // the same id throws ClassCastException rather than breaking out of the block.
      AssetTextDescriptionView assetTextView = ViewBindings.findChildViewById(rootView, id);
      if (assetTextView == null) {
        break missingId;
      }

      id = R.id.detail_item_info;
      MaterialTextView detailItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailItemInfo == null) {
        break missingId;
      }

      id = R.id.detail_item_title;
      MaterialTextView detailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailItemTitle == null) {
        break missingId;
      }

      id = R.id.details_item_list;
      RelativeLayout detailsItemList = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemList == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      LinearLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.ivPencil;
      ImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.layError;
      LinearLayout layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.layProgress;
      LinearLayout layProgress = ViewBindings.findChildViewById(rootView, id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.laySuccess;
      LinearLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.lv_related_proposals;
      NonScrollableListView lvRelatedProposals = ViewBindings.findChildViewById(rootView, id);
      if (lvRelatedProposals == null) {
        break missingId;
      }

      id = R.id.noProposals;
      MaterialTextView noProposals = ViewBindings.findChildViewById(rootView, id);
      if (noProposals == null) {
        break missingId;
      }

      id = R.id.phone_view;
      SCUITextAwesome phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.rbFeedback;
      RatingBar rbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedback == null) {
        break missingId;
      }

      id = R.id.related_proposals_view;
      LinearLayout relatedProposalsView = ViewBindings.findChildViewById(rootView, id);
      if (relatedProposalsView == null) {
        break missingId;
      }

      // root is taken from rootView by cast rather than by id lookup, since findChildViewById only
      // searches descendants. Because this sits mid-sequence, a root that is not a LinearLayout
      // throws ClassCastException here, before rv_technicians_list and the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_technicians_list;
      SCUINonScrollableRecyclerView rvTechniciansList = ViewBindings.findChildViewById(rootView, id);
      if (rvTechniciansList == null) {
        break missingId;
      }

      id = R.id.technicians_view;
      LinearLayout techniciansView = ViewBindings.findChildViewById(rootView, id);
      if (techniciansView == null) {
        break missingId;
      }

      id = R.id.tile_layout;
      RelativeLayout tileLayout = ViewBindings.findChildViewById(rootView, id);
      if (tileLayout == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      MaterialTextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tvFeedbackComment;
      MaterialTextView tvFeedbackComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackComment == null) {
        break missingId;
      }

      id = R.id.tvFeedbackUser;
      MaterialTextView tvFeedbackUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is a separate id from tv_title two steps up: tv_title fills tvTitle, while the view
      // whose id is tvTitle fills tvTitle1. Editing one lookup must not touch the other, or the
      // two text views end up swapped.
      id = R.id.tvTitle;
      MaterialTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_unassign;
      MaterialTextView tvUnassign = ViewBindings.findChildViewById(rootView, id);
      if (tvUnassign == null) {
        break missingId;
      }

      id = R.id.view_for_call;
      LinearLayout viewForCall = ViewBindings.findChildViewById(rootView, id);
      if (viewForCall == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as root, so the private rootView and the
      // public root field hold the same LinearLayout.
      return new DetailListItemViewBinding((LinearLayout) rootView, assetTextView, detailItemInfo,
          detailItemTitle, detailsItemList, feedbackView, ivPencil, layError, layProgress, laySuccess,
          lvRelatedProposals, noProposals, phoneView, rbFeedback, relatedProposalsView, root,
          rvTechniciansList, techniciansView, tileLayout, tvBudget, tvFeedbackComment, tvFeedbackUser,
          tvTitle, tvTitle1, tvUnassign, viewForCall);
    }
    // If laySuccess were present but lv_related_proposals absent, id would hold
    // R.id.lv_related_proposals, and getResourceName would turn it into its package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
