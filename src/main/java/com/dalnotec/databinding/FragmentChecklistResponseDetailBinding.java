/*
 * Wraps the fragment_checklist_response_detail layout, rooted in a ConstraintLayout, in an object
 * with typed fields for a toolbar, an attachment list and question and answer texts with their
 * labels. The inflate overloads build the tree and hand it to bind. bind requires all six
 * children, in order, and either returns a fully populated holder or throws naming the first
 * absent id. Fields are final, so a holder keeps the views it was built with.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentChecklistResponseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar checkListToolbar;

  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * Text view that holds the answer; tvAnswerLabel below is a separate view, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final MaterialTextView tvAnswer;

  @NonNull
  public final MaterialTextView tvAnswerLabel;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final MaterialTextView tvQuestionLabel;

  /**
   * Only bind calls this, after every lookup returned non-null, so the NonNull fields hold for
   * every instance.
   */
  private FragmentChecklistResponseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar checkListToolbar, @NonNull RecyclerView rvAttachments,
      @NonNull MaterialTextView tvAnswer, @NonNull MaterialTextView tvAnswerLabel,
      @NonNull MaterialTextView tvQuestion, @NonNull MaterialTextView tvQuestionLabel) {
    this.rootView = rootView;
    this.checkListToolbar = checkListToolbar;
    this.rvAttachments = rvAttachments;
    this.tvAnswer = tvAnswer;
    this.tvAnswerLabel = tvAnswerLabel;
    this.tvQuestion = tvQuestion;
    this.tvQuestionLabel = tvQuestionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistResponseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistResponseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply, then attaches only when
    // attachToParent is true; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_checklist_response_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistResponseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so the break reports exactly the view that failed: with
    // the toolbar and rv_attachments found but tv_answer absent, id holds R.id.tv_answer, and the
    // labels and question views are not checked.
    missingId: {
      id = R.id.checkListToolbar;
      MaterialToolbar checkListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkListToolbar == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      MaterialTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_label;
      MaterialTextView tvAnswerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerLabel == null) {
        break missingId;
      }

      id = R.id.tv_question;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_label;
      MaterialTextView tvQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLabel == null) {
        break missingId;
      }

      // The root is cast only now, once every child is known, so a root of another type raises a
      // ClassCastException instead of the missing-view exception.
      return new FragmentChecklistResponseDetailBinding((ConstraintLayout) rootView,
          checkListToolbar, rvAttachments, tvAnswer, tvAnswerLabel, tvQuestion, tvQuestionLabel);
    }
    // Reached only by a break; the resource name of the failed id goes into the
    // NullPointerException message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
