/*
 * Holds typed references to the status layout's four children: a Lottie image, a title, a label
 * and a retry action. inflate adds the layout into a parent the caller supplies and binds against
 * that parent, so getRoot returns the caller's container. bind searches rootView for each id in
 * turn. It returns a full holder or throws with the resource name of the first missing view.
 */
package com.dalnotec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.uikit.R;

public final class ScuikitViewStatusBinding implements ViewBinding {
  /**
   * Set to the parent when the holder is created through inflate. bind can also be given any view
   * that contains the four children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView statusImage;

  @NonNull
  public final MaterialTextView statusLabel;

  @NonNull
  public final MaterialTextView statusRetryAction;

  @NonNull
  public final MaterialTextView statusTitle;

  private ScuikitViewStatusBinding(@NonNull View rootView,
      @NonNull LottieAnimationView statusImage, @NonNull MaterialTextView statusLabel,
      @NonNull MaterialTextView statusRetryAction, @NonNull MaterialTextView statusTitle) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.statusLabel = statusLabel;
    this.statusRetryAction = statusRetryAction;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScuikitViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so that a null parent fails with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the lookups in bind search under parent.
    inflater.inflate(R.layout.scuikit_view_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ScuikitViewStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // When statusImage and statusLabel are found but statusRetryAction is not, the block exits
    // with id equal to R.id.statusRetryAction, and statusTitle is never looked up.
    missingId: {
      id = R.id.statusImage;
      LottieAnimationView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      MaterialTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusRetryAction;
      MaterialTextView statusRetryAction = ViewBindings.findChildViewById(rootView, id);
      if (statusRetryAction == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      MaterialTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      return new ScuikitViewStatusBinding(rootView, statusImage, statusLabel, statusRetryAction,
          statusTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
