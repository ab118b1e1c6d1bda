/*
 * Binds the feedback edit layout, giving typed access to seven children of its RelativeLayout
 * root, two of them app-specific classes (RatingBarSigned and SCUIProgressWheel). Inflating goes
 * through inflate, which hands the new root to bind; bind resolves each child by ID and either
 * builds the binding or throws a NullPointerException naming the first missing ID. Instances only
 * hold the found views and do not configure them.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.RatingBarSigned;
import com.dalnotec.scui.custom.SCUIProgressWheel;

public final class FragmentFeedbackEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EditText etComment;

  /**
   * Typed as plain View, so a view of any class under this ID satisfies the lookup; callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View ivCurtain;

  @NonNull
  public final RelativeLayout layRating;

  @NonNull
  public final SCUIProgressWheel progress;

  @NonNull
  public final RatingBarSigned ratingBar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private FragmentFeedbackEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull EditText etComment, @NonNull View ivCurtain,
      @NonNull RelativeLayout layRating, @NonNull SCUIProgressWheel progress,
      @NonNull RatingBarSigned ratingBar, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etComment = etComment;
    this.ivCurtain = ivCurtain;
    this.layRating = layRating;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand if asked, so the returned
    // root is always this layout's root view.
    View root = inflater.inflate(R.layout.fragment_feedback_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id set to the ID just looked up, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivCurtain;
      View ivCurtain = ViewBindings.findChildViewById(rootView, id);
      if (ivCurtain == null) {
        break missingId;
      }

      id = R.id.layRating;
      RelativeLayout layRating = ViewBindings.findChildViewById(rootView, id);
      if (layRating == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup is generic, so the found view is cast to SCUIProgressWheel on assignment; a
      // view of another class under this ID throws ClassCastException rather than being reported
      // as missing.
      SCUIProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBarSigned ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFeedbackEditBinding((RelativeLayout) rootView, btnDone, etComment, ivCurtain,
          layRating, progress, ratingBar, tvTitle);
    }
    // Example: a layout missing btnDone fails on the first check, so none of the other six IDs are
    // searched and only btnDone's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
