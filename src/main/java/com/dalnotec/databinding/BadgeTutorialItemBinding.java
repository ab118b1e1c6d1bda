/*
 * Wraps the badge tutorial page layout so callers reach its image and text views as typed fields.
 * Both inflate overloads end in bind, which looks up each required child and throws when one is
 * absent.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds badge_tutorial_item: one page of the badge tutorial: an image above its text.
 */
public final class BadgeTutorialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final MaterialTextView tutorialText;

  private BadgeTutorialItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tutorialImage, @NonNull MaterialTextView tutorialText) {
    this.rootView = rootView;
    this.tutorialImage = tutorialImage;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The view is
    // added to the parent afterwards when the caller asks for it.
    View root = inflater.inflate(R.layout.badge_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeTutorialItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break the exception names the first
    // missing view.
    missingId: {
      id = R.id.tutorialImage;
      // A null result means no view with this id lies under rootView.
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorialText;
      MaterialTextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new BadgeTutorialItemBinding((LinearLayout) rootView, tutorialImage, tutorialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
