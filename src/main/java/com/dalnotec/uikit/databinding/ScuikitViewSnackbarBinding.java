/*
 * Wraps the snackbar layout, whose root is a ConstraintLayout that also serves as snackContainer,
 * along with an action label, a message label and a Lottie animation view. Both inflate overloads
 * inflate the layout detached, optionally add it to parent, and pass the new root to bind. bind
 * looks up the three children and either returns a full holder or throws, naming the first missing
 * id.
 */
package com.dalnotec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.uikit.R;

public final class ScuikitViewSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView action;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final MaterialTextView messageLabel;

  /**
   * This is the same object as the root view, because bind casts rootView instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout snackContainer;

  private ScuikitViewSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView action, @NonNull LottieAnimationView lottieImage,
      @NonNull MaterialTextView messageLabel, @NonNull ConstraintLayout snackContainer) {
    this.rootView = rootView;
    this.action = action;
    this.lottieImage = lottieImage;
    this.messageLabel = messageLabel;
    this.snackContainer = snackContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScuikitViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScuikitViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though a non-null parent still supplies the
    // layout params. Attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scuikit_view_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScuikitViewSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.action;
      MaterialTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieAnimationView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      MaterialTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // The cast happens only after all three children are found. If rootView is not a
      // ConstraintLayout, this throws ClassCastException instead of the missing-view error.
      ConstraintLayout snackContainer = (ConstraintLayout) rootView;

      return new ScuikitViewSnackbarBinding((ConstraintLayout) rootView, action, lottieImage,
          messageLabel, snackContainer);
    }
    // id still holds the lookup that failed. For example, it is R.id.lottieImage when action was
    // found but lottieImage was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
