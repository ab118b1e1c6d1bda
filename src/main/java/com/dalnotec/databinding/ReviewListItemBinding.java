/*
 * Wraps a review row laid out in a ConstraintLayout with a rating bar and two text views. inflate
 * builds the layout and hands the root to bind. bind resolves ratingBar, tvTitle and tvWoNumber by
 * id in that order. The binding is returned only when all three are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ReviewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvWoNumber;

  private ReviewListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvWoNumber) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvTitle = tvTitle;
    this.tvWoNumber = tvWoNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // call returns the row's own root.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups are done on this rootView only, so other rows that reuse ids such as ratingBar or
    // tvTitle do not affect which views are bound here.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWoNumber;
      MaterialTextView tvWoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWoNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // all three lookups have passed.
      return new ReviewListItemBinding((ConstraintLayout) rootView, ratingBar, tvTitle, tvWoNumber);
    }
    // Names the id of the failed lookup. If tvWoNumber is the one absent, the message ends in
    // id/tvWoNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
