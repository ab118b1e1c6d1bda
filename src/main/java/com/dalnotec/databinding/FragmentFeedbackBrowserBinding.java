/*
 * Binds the feedback browser layout, whose RelativeLayout root holds twelve required children.
 * inflate builds the view tree and delegates to bind, which resolves each child under the root by
 * ID in field order and passes them all to the private constructor. A layout lacking any of them
 * yields no binding at all, only a NullPointerException naming the first absent ID. The views are
 * held in public final fields, so callers read them directly once bind has returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentFeedbackBrowserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout only after all lookups
   * succeed, so a root of another type throws ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layButtonsPanel;

  /**
   * Typed RelativeLayout like the root, but it is a separate child found by its own ID, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout layQuestions;

  @NonNull
  public final LinearLayout layWorkOrder;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final MaterialTextView tvNoCommentSubmitted;

  @NonNull
  public final MaterialTextView tvProviderTitle;

  @NonNull
  public final MaterialTextView tvWoNumber;

  @NonNull
  public final MaterialTextView tvWoTitle;

  /**
   * Takes the root first, then the children in field order; only bind calls it, after every
   * argument has been checked non-null.
   */
  private FragmentFeedbackBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull ImageView ivClose, @NonNull LinearLayout layButtonsPanel,
      @NonNull RelativeLayout layQuestions, @NonNull LinearLayout layWorkOrder,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView rvQuestions,
      @NonNull MaterialTextView tvNoCommentSubmitted, @NonNull MaterialTextView tvProviderTitle,
      @NonNull MaterialTextView tvWoNumber, @NonNull MaterialTextView tvWoTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivClose = ivClose;
    this.layButtonsPanel = layButtonsPanel;
    this.layQuestions = layQuestions;
    this.layWorkOrder = layWorkOrder;
    this.ratingBar = ratingBar;
    this.rvQuestions = rvQuestions;
    this.tvNoCommentSubmitted = tvNoCommentSubmitted;
    this.tvProviderTitle = tvProviderTitle;
    this.tvWoNumber = tvWoNumber;
    this.tvWoTitle = tvWoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without adding it; the explicit addView below does the attaching, so a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_feedback_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBrowserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the child that was
    // missing; the checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      LinearLayout layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }

      id = R.id.layQuestions;
      RelativeLayout layQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layQuestions == null) {
        break missingId;
      }

      id = R.id.layWorkOrder;
      LinearLayout layWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (layWorkOrder == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvNoCommentSubmitted;
      MaterialTextView tvNoCommentSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCommentSubmitted == null) {
        break missingId;
      }

      id = R.id.tvProviderTitle;
      MaterialTextView tvProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderTitle == null) {
        break missingId;
      }

      id = R.id.tvWoNumber;
      MaterialTextView tvWoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWoNumber == null) {
        break missingId;
      }

      id = R.id.tvWoTitle;
      MaterialTextView tvWoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWoTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast of rootView is the last
      // check made.
      return new FragmentFeedbackBrowserBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          ivClose, layButtonsPanel, layQuestions, layWorkOrder, ratingBar, rvQuestions,
          tvNoCommentSubmitted, tvProviderTitle, tvWoNumber, tvWoTitle);
    }
    // For instance, a layout without tvWoNumber passes the first ten checks, breaks on the
    // eleventh, and the message carries that ID's resource name; tvWoTitle is then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
