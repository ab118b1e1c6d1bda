/*
 * Wraps the fragment_feedback_wo layout, whose root is a RelativeLayout, in an object exposing
 * eighteen required child views as final fields. Inflation and binding follow one path: inflate
 * builds the view tree detached, optionally adds it to the parent, and hands it to bind. bind
 * resolves all eighteen ids in a fixed order and throws on the first one that is absent. A
 * successful bind returns a holder whose fields never change, so it stays valid for as long as the
 * view tree it points into.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.RatingBarSigned;

public final class FragmentFeedbackWoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Declared as a MaterialTextView, so the view under this id must be one; the same holds for
   * btnWoCompleteYes.
   */
  @NonNull
  public final MaterialTextView btnWoCompleteNo;

  @NonNull
  public final MaterialTextView btnWoCompleteYes;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout feedbackQuestionsFragment;

  @NonNull
  public final LinearLayout layRating;

  @NonNull
  public final RelativeLayout layRatingEdit;

  @NonNull
  public final LinearLayout layStarSelect;

  @NonNull
  public final RelativeLayout layWoCompleteNo;

  @NonNull
  public final RelativeLayout layWoCompleteYes;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Declared with the project's RatingBarSigned type, unlike ratingBar, so any view under
   * ratingBarEdit that is not a RatingBarSigned makes bind throw ClassCastException.
   */
  @NonNull
  public final RatingBarSigned ratingBarEdit;

  @NonNull
  public final RecyclerView rvCustomQuestions;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvProposal;

  @NonNull
  public final MaterialTextView tvRating;

  @NonNull
  public final MaterialTextView tvSeeAllReviews;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters mirror the fields one to one, in the same order as the lookups in bind. Adding a
   * view means updating the fields, this signature, bind and its return call together.
   */
  private FragmentFeedbackWoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialTextView btnWoCompleteNo,
      @NonNull MaterialTextView btnWoCompleteYes, @NonNull EditText etComment,
      @NonNull FrameLayout feedbackQuestionsFragment, @NonNull LinearLayout layRating,
      @NonNull RelativeLayout layRatingEdit, @NonNull LinearLayout layStarSelect,
      @NonNull RelativeLayout layWoCompleteNo, @NonNull RelativeLayout layWoCompleteYes,
      @NonNull RatingBar ratingBar, @NonNull RatingBarSigned ratingBarEdit,
      @NonNull RecyclerView rvCustomQuestions, @NonNull MaterialTextView tvComment,
      @NonNull MaterialTextView tvProposal, @NonNull MaterialTextView tvRating,
      @NonNull MaterialTextView tvSeeAllReviews, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnWoCompleteNo = btnWoCompleteNo;
    this.btnWoCompleteYes = btnWoCompleteYes;
    this.etComment = etComment;
    this.feedbackQuestionsFragment = feedbackQuestionsFragment;
    this.layRating = layRating;
    this.layRatingEdit = layRatingEdit;
    this.layStarSelect = layStarSelect;
    this.layWoCompleteNo = layWoCompleteNo;
    this.layWoCompleteYes = layWoCompleteYes;
    this.ratingBar = ratingBar;
    this.ratingBarEdit = ratingBarEdit;
    this.rvCustomQuestions = rvCustomQuestions;
    this.tvComment = tvComment;
    this.tvProposal = tvProposal;
    this.tvRating = tvRating;
    this.tvSeeAllReviews = tvSeeAllReviews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root RelativeLayout are not turned into
   * layout params, and the caller must supply params when adding the view.
   */
  @NonNull
  public static FragmentFeedbackWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; it may be null when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_feedback_wo, parent, false);
    // addView uses the layout params made above. With attachToParent true and a null parent, this
    // line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as its root is a RelativeLayout
   * that holds all eighteen ids; lookups only read the tree.
   */
  @NonNull
  public static FragmentFeedbackWoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks straight to the throw below, leaving id set to the view that was
    // absent; the return is reached only when all eighteen are found.
    missingId: {
      id = R.id.btnDone;
      // Each assignment also checks the found view's class, so a view with the right id but an
      // unrelated type throws ClassCastException instead of the missing-view exception.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnWoCompleteNo;
      MaterialTextView btnWoCompleteNo = ViewBindings.findChildViewById(rootView, id);
      if (btnWoCompleteNo == null) {
        break missingId;
      }

      id = R.id.btnWoCompleteYes;
      MaterialTextView btnWoCompleteYes = ViewBindings.findChildViewById(rootView, id);
      if (btnWoCompleteYes == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.feedbackQuestionsFragment;
      FrameLayout feedbackQuestionsFragment = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestionsFragment == null) {
        break missingId;
      }

      id = R.id.layRating;
      LinearLayout layRating = ViewBindings.findChildViewById(rootView, id);
      if (layRating == null) {
        break missingId;
      }

      id = R.id.layRatingEdit;
      RelativeLayout layRatingEdit = ViewBindings.findChildViewById(rootView, id);
      if (layRatingEdit == null) {
        break missingId;
      }

      id = R.id.layStarSelect;
      LinearLayout layStarSelect = ViewBindings.findChildViewById(rootView, id);
      if (layStarSelect == null) {
        break missingId;
      }

      id = R.id.layWoCompleteNo;
      RelativeLayout layWoCompleteNo = ViewBindings.findChildViewById(rootView, id);
      if (layWoCompleteNo == null) {
        break missingId;
      }

      id = R.id.layWoCompleteYes;
      RelativeLayout layWoCompleteYes = ViewBindings.findChildViewById(rootView, id);
      if (layWoCompleteYes == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarEdit;
      RatingBarSigned ratingBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarEdit == null) {
        break missingId;
      }

      id = R.id.rvCustomQuestions;
      RecyclerView rvCustomQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomQuestions == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvProposal;
      MaterialTextView tvProposal = ViewBindings.findChildViewById(rootView, id);
      if (tvProposal == null) {
        break missingId;
      }

      id = R.id.tvRating;
      MaterialTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSeeAllReviews;
      MaterialTextView tvSeeAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllReviews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout, matching the type getRoot
      // returns.
      return new FragmentFeedbackWoBinding((RelativeLayout) rootView, btnDone, btnWoCompleteNo,
          btnWoCompleteYes, etComment, feedbackQuestionsFragment, layRating, layRatingEdit,
          layStarSelect, layWoCompleteNo, layWoCompleteYes, ratingBar, ratingBarEdit,
          rvCustomQuestions, tvComment, tvProposal, tvRating, tvSeeAllReviews, tvTitle);
    }
    // If the layout has every view up to tvRating but lacks tvProposal, id holds R.id.tvProposal
    // here, so the message carries tvProposal's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this as a NullPointerException whose message carries the resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
