/*
 * Keeps typed references to the views of the workorder_list_item_view layout. It has the same row
 * views as the item binding in this package but adds a divider and a validation status label and
 * has no asset status view. Both inflate overloads inflate that layout and hand its root to bind,
 * and bind can also be called on a view inflated some other way. bind looks up each required child
 * by id, one after another, and constructs the binding only when none is missing; otherwise it
 * raises an exception naming the first missing id. Callers then read the public final fields to
 * set texts, images and the rating.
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
import com.dalnotec.scui.custom.SCUITextAwesome;

public final class WorkorderListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemLayoutContainer;

  @NonNull
  public final SCUITextAwesome ivRecall;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layData;

  @NonNull
  public final RelativeLayout layFeedback;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvLeaveFeedback;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvPriority;

  @NonNull
  public final MaterialTextView tvProvider;

  @NonNull
  public final MaterialTextView tvScheduledDate;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvStore;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTrade;

  @NonNull
  public final MaterialTextView validationStatusLabel;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private WorkorderListItemViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout itemLayoutContainer, @NonNull SCUITextAwesome ivRecall,
      @NonNull ImageView ivStatus, @NonNull LinearLayout layData,
      @NonNull RelativeLayout layFeedback, @NonNull RatingBar ratingBar,
      @NonNull MaterialTextView tvComment, @NonNull MaterialTextView tvLeaveFeedback,
      @NonNull MaterialTextView tvNumber, @NonNull MaterialTextView tvPriority,
      @NonNull MaterialTextView tvProvider, @NonNull MaterialTextView tvScheduledDate,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvStore,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTrade,
      @NonNull MaterialTextView validationStatusLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLayoutContainer = itemLayoutContainer;
    this.ivRecall = ivRecall;
    this.ivStatus = ivStatus;
    this.layData = layData;
    this.layFeedback = layFeedback;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvLeaveFeedback = tvLeaveFeedback;
    this.tvNumber = tvNumber;
    this.tvPriority = tvPriority;
    this.tvProvider = tvProvider;
    this.tvScheduledDate = tvScheduledDate;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
    this.tvTrade = tvTrade;
    this.validationStatusLabel = validationStatusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is what a caller attaches to the view hierarchy; all the field views sit inside it.
    return rootView;
  }

  @NonNull
  public static WorkorderListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true the inflater would return parent rather than
    // the layout root, and bind would search children of, and cast, the wrong view.
    View root = inflater.inflate(R.layout.workorder_list_item_view, parent, false);
    if (attachToParent) {
      // parent.addView is called directly, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderListItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for; the throw after the block reads whatever value it held
    // when the break happened.
    int id;
    // Each null result jumps to the end of this labeled block, past the return. For example, if
    // ratingBar is missing, id is R.id.ratingBar and the lookups from tvComment through
    // validationStatusLabel never run.
    missingId: {
      id = R.id.divider;
      // Returns null rather than throwing when no descendant of rootView carries this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The container is the root view cast to LinearLayout. A root of another type fails with
      // ClassCastException before the ivRecall lookup, but after divider was found.
      LinearLayout itemLayoutContainer2 = (LinearLayout) rootView;
      id = R.id.ivRecall;
      SCUITextAwesome ivRecall = ViewBindings.findChildViewById(rootView, id);
      if (ivRecall == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layData;
      LinearLayout layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.layFeedback;
      RelativeLayout layFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLeaveFeedback;
      MaterialTextView tvLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      MaterialTextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      MaterialTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvScheduledDate;
      MaterialTextView tvScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStore;
      MaterialTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrade;
      MaterialTextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.validationStatusLabel;
      MaterialTextView validationStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (validationStatusLabel == null) {
        break missingId;
      }

      // All seventeen id lookups succeeded; the root is cast again for the rootView field.
      return new WorkorderListItemViewBinding((LinearLayout) rootView, divider, itemLayoutContainer2,
          ivRecall, ivStatus, layData, layFeedback, ratingBar, tvComment, tvLeaveFeedback, tvNumber,
          tvPriority, tvProvider, tvScheduledDate, tvStatus, tvStore, tvTitle, tvTrade,
          validationStatusLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing divider produces Missing
    // required view with ID: <package>:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // The block is left without returning only by a break, so this line runs exactly when some
    // required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
