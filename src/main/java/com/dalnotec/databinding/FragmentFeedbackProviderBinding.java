/*
 * Binds the provider feedback layout, whose CoordinatorLayout root holds twenty-one required
 * children, among them five RatingView fields, eight MaterialTextView fields and a
 * SwipyRefreshLayout from that library. Callers obtain an instance through inflate or bind;
 * inflate creates the tree and calls bind, which looks up each child by ID in field order and
 * passes all of them to the private constructor. If any child is absent, no instance is created
 * and a NullPointerException names the first missing ID. The root stays private behind getRoot,
 * while the children are public final fields read directly.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.RatingView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentFeedbackProviderBinding implements ViewBinding {
  /**
   * Must be a CoordinatorLayout: bind casts the passed view only after all twenty-one lookups
   * succeed, so a wrong root type fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnWriteEditReview;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final LinearLayout layRating;

  /**
   * rating1 to rating5 are five separate IDs, each looked up and checked on its own.
   */
  @NonNull
  public final RatingView rating1;

  @NonNull
  public final RatingView rating2;

  @NonNull
  public final RatingView rating3;

  @NonNull
  public final RatingView rating4;

  @NonNull
  public final RatingView rating5;

  @NonNull
  public final RatingBar ratingProvider;

  @NonNull
  public final SwipyRefreshLayout reviewSwipe;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvProviderFeedback;

  @NonNull
  public final MaterialTextView tvProviderRating;

  @NonNull
  public final MaterialTextView tvRating;

  @NonNull
  public final MaterialTextView tvReviews;

  @NonNull
  public final MaterialTextView tvSort;

  /**
   * Parameter order must match the argument order in bind's return statement; several neighbours
   * share a type (five RatingView, eight MaterialTextView), so swapping two would still compile
   * and bind the wrong view to a field.
   */
  private FragmentFeedbackProviderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnWriteEditReview,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull LinearLayout layRating,
      @NonNull RatingView rating1, @NonNull RatingView rating2, @NonNull RatingView rating3,
      @NonNull RatingView rating4, @NonNull RatingView rating5, @NonNull RatingBar ratingProvider,
      @NonNull SwipyRefreshLayout reviewSwipe, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvPhone,
      @NonNull MaterialTextView tvProviderFeedback, @NonNull MaterialTextView tvProviderRating,
      @NonNull MaterialTextView tvRating, @NonNull MaterialTextView tvReviews,
      @NonNull MaterialTextView tvSort) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnWriteEditReview = btnWriteEditReview;
    this.collapsing = collapsing;
    this.layRating = layRating;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.ratingProvider = ratingProvider;
    this.reviewSwipe = reviewSwipe;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProviderFeedback = tvProviderFeedback;
    this.tvProviderRating = tvProviderRating;
    this.tvRating = tvRating;
    this.tvReviews = tvReviews;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is wanted, so the method returns the
    // layout's root and not the parent; attaching follows explicitly.
    View root = inflater.inflate(R.layout.fragment_feedback_provider, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackProviderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Twenty-one lookups run in field order; each reassigns id first, so a break leaves the
    // failing ID in it for the message below.
    missingId: {
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // ID is absent, which is what the null checks rely on.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnWriteEditReview;
      MaterialButton btnWriteEditReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteEditReview == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.layRating;
      LinearLayout layRating = ViewBindings.findChildViewById(rootView, id);
      if (layRating == null) {
        break missingId;
      }

      id = R.id.rating1;
      RatingView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating2;
      RatingView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating3;
      RatingView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating4;
      RatingView rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating5;
      RatingView rating5 = ViewBindings.findChildViewById(rootView, id);
      if (rating5 == null) {
        break missingId;
      }

      id = R.id.ratingProvider;
      RatingBar ratingProvider = ViewBindings.findChildViewById(rootView, id);
      if (ratingProvider == null) {
        break missingId;
      }

      id = R.id.reviewSwipe;
      SwipyRefreshLayout reviewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (reviewSwipe == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProviderFeedback;
      MaterialTextView tvProviderFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderFeedback == null) {
        break missingId;
      }

      id = R.id.tvProviderRating;
      MaterialTextView tvProviderRating = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderRating == null) {
        break missingId;
      }

      id = R.id.tvRating;
      MaterialTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReviews;
      MaterialTextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tvSort;
      MaterialTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null views; the argument order here must stay
      // in step with the constructor's parameters.
      return new FragmentFeedbackProviderBinding((CoordinatorLayout) rootView, appbar,
          btnWriteEditReview, collapsing, layRating, rating1, rating2, rating3, rating4, rating5,
          ratingProvider, reviewSwipe, rv, toolbar, tvEmail, tvName, tvPhone, tvProviderFeedback,
          tvProviderRating, tvRating, tvReviews, tvSort);
    }
    // Example: if tvPhone is absent, the fifteen lookups from appbar to tvName succeed, the
    // sixteenth breaks with id equal to R.id.tvPhone, and the exception message ends in its
    // resource name; the last five IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
