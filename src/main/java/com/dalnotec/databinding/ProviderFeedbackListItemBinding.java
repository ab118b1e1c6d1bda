/*
 * Wraps a provider feedback row laid out in a RelativeLayout. It exposes a nested feedback layout,
 * two rating bars and seven tv fields, six of them MaterialTextView, as final fields. inflate
 * builds the layout and hands its root to bind, which resolves all ten children by camelCase ids
 * in a fixed order. bind either returns the populated holder or throws a NullPointerException
 * naming the first id it did not find. The root itself is cast, not looked up.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.uikit.view.SCUISelectableTextView;

public final class ProviderFeedbackListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id under the root, unlike rootView, which is the inflated view itself.
   */
  @NonNull
  public final RelativeLayout layFeedback;

  /**
   * overallRatingBar and ratingBar are bound to separate ids. If the layout swaps those ids, each
   * field drives the other bar.
   */
  @NonNull
  public final RatingBar overallRatingBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvLeaveFeedback;

  @NonNull
  public final SCUISelectableTextView tvName;

  @NonNull
  public final MaterialTextView tvReviews;

  @NonNull
  public final MaterialTextView tvReviewsCount;

  @NonNull
  public final MaterialTextView tvStarCount;

  private ProviderFeedbackListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layFeedback, @NonNull RatingBar overallRatingBar,
      @NonNull RatingBar ratingBar, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvComment, @NonNull MaterialTextView tvLeaveFeedback,
      @NonNull SCUISelectableTextView tvName, @NonNull MaterialTextView tvReviews,
      @NonNull MaterialTextView tvReviewsCount, @NonNull MaterialTextView tvStarCount) {
    this.rootView = rootView;
    this.layFeedback = layFeedback;
    this.overallRatingBar = overallRatingBar;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvLeaveFeedback = tvLeaveFeedback;
    this.tvName = tvName;
    this.tvReviews = tvReviews;
    this.tvReviewsCount = tvReviewsCount;
    this.tvStarCount = tvStarCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // Attaching happens only through the check below.
    View root = inflater.inflate(R.layout.provider_feedback_list_item, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderFeedbackListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run from layFeedback to tvStarCount. The first miss breaks out with id still set to
    // that lookup, and the ids after it are never checked.
    missingId: {
      id = R.id.layFeedback;
      RelativeLayout layFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layFeedback == null) {
        break missingId;
      }

      id = R.id.overallRatingBar;
      RatingBar overallRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overallRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tvName;
      // The generic lookup is checked against the declared type at this assignment. The view under
      // tvName must be an SCUISelectableTextView, or a ClassCastException is thrown here.
      SCUISelectableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReviews;
      MaterialTextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tvReviewsCount;
      MaterialTextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      id = R.id.tvStarCount;
      MaterialTextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException here, after
      // all ten lookups have passed.
      return new ProviderFeedbackListItemBinding((RelativeLayout) rootView, layFeedback,
          overallRatingBar, ratingBar, tvAddress, tvComment, tvLeaveFeedback, tvName, tvReviews,
          tvReviewsCount, tvStarCount);
    }
    // Turns the int id of the failed lookup into its resource name. A row without tvStarCount, for
    // example, throws with a message ending in id/tvStarCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
