/*
 * Turns the fragment_feedback_questions layout into an object with one final field per required
 * child view, so callers reach those views without repeated lookups. Both inflate overloads
 * inflate the layout detached, add it to the parent only when asked, and then pass the root to
 * bind. bind finds each child by id and either builds the holder or throws, naming the first id it
 * could not find. The instance holds no other state, and every field is set once in the private
 * constructor.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentFeedbackQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final LinearLayout layButtonsPanel;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * non-null for the life of the object.
   */
  private FragmentFeedbackQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnPrevious,
      @NonNull LinearLayout layButtonsPanel, @NonNull RelativeLayout layTitle,
      @NonNull RecyclerView rvQuestions, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnPrevious = btnPrevious;
    this.layButtonsPanel = layButtonsPanel;
    this.layTitle = layTitle;
    this.rvQuestions = rvQuestions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so layout_ attributes on
   * the root are not turned into layout params.
   */
  @NonNull
  public static FragmentFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_feedback_questions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and landing on the throw
    // with id still set to the view that was missing.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      LinearLayout layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFeedbackQuestionsBinding((ConstraintLayout) rootView, btnDone, btnPrevious,
          layButtonsPanel, layTitle, rvQuestions, tvTitle);
    }
    // Lookups run in field order, so if both btnDone and tvTitle are absent, only btnDone's name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
