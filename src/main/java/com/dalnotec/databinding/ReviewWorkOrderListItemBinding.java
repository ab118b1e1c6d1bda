/*
 * Holds typed references to the views of the review_work_order_list_item layout, so callers can
 * reach them without doing their own lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each required child by id, checks that it exists, and passes all of
 * them to the private constructor. bind can also be called on a root that was inflated elsewhere.
 * Every field is final and set once, so a binding reflects the view tree as it was when it was
 * bound. If a child is missing, binding stops with a NullPointerException that names the first
 * absent id.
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
import com.dalnotec.uikit.view.SCUISelectableTextView;

public final class ReviewWorkOrderListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The same object is also exposed as
   * itemLayoutContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayoutContainer;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layData;

  @NonNull
  public final RelativeLayout layFeedback;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvLeaveFeedback;

  @NonNull
  public final SCUISelectableTextView tvNumber;

  @NonNull
  public final MaterialTextView tvPriority;

  @NonNull
  public final SCUISelectableTextView tvProvider;

  @NonNull
  public final MaterialTextView tvScheduledDate;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final SCUISelectableTextView tvTrade;

  /**
   * Only bind calls this, and only after every child lookup returned non-null, so no field of a
   * built binding is null.
   */
  private ReviewWorkOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayoutContainer, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layData, @NonNull RelativeLayout layFeedback,
      @NonNull RatingBar ratingBar, @NonNull MaterialTextView tvLeaveFeedback,
      @NonNull SCUISelectableTextView tvNumber, @NonNull MaterialTextView tvPriority,
      @NonNull SCUISelectableTextView tvProvider, @NonNull MaterialTextView tvScheduledDate,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvTitle,
      @NonNull SCUISelectableTextView tvTrade) {
    this.rootView = rootView;
    this.itemLayoutContainer = itemLayoutContainer;
    this.ivStatus = ivStatus;
    this.layData = layData;
    this.layFeedback = layFeedback;
    this.ratingBar = ratingBar;
    this.tvLeaveFeedback = tvLeaveFeedback;
    this.tvNumber = tvNumber;
    this.tvPriority = tvPriority;
    this.tvProvider = tvProvider;
    this.tvScheduledDate = tvScheduledDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewWorkOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewWorkOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the root's layout attributes, while the flag below alone decides whether the root is added.
    View root = inflater.inflate(R.layout.review_work_order_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewWorkOrderListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it runs, so when the labeled block is left early, id names the
    // missing view. Checks run in the order written, so if both layData and tvTitle are absent,
    // the message reports layData.
    missingId: {
      // The cast requires the root to be a LinearLayout; any other type fails here with a
      // ClassCastException before any child is checked.
      LinearLayout itemLayoutContainer = (LinearLayout) rootView;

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

      id = R.id.tvLeaveFeedback;
      MaterialTextView tvLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      SCUISelectableTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      MaterialTextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      SCUISelectableTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrade;
      SCUISelectableTextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is passed twice, once as rootView
      // and once as itemLayoutContainer.
      return new ReviewWorkOrderListItemBinding((LinearLayout) rootView, itemLayoutContainer,
          ivStatus, layData, layFeedback, ratingBar, tvLeaveFeedback, tvNumber, tvPriority,
          tvProvider, tvScheduledDate, tvStatus, tvTitle, tvTrade);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
