/*
 * Binds the views of asset_text_description_view to typed fields: eleven views found by id, plus
 * the root ConstraintLayout, which is exposed both as the root and as container. The one-argument
 * inflate creates a detached view. The three-argument form inflates against an optional parent and
 * attaches to it only on request. Both pass the new view to bind. bind checks each required view
 * in turn and builds the binding only when all are present; otherwise it throws with the name of
 * the first missing id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class AssetTextDescriptionViewBinding implements ViewBinding {
  /**
   * Same object as container, kept typed as ConstraintLayout so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView assetTagLabel;

  @NonNull
  public final MaterialTextView assetTitleLabel;

  @NonNull
  public final MaterialTextView assetsAmountLabel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView brandLabel;

  /**
   * Not looked up by id: it is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView ivPencil;

  @NonNull
  public final MaterialTextView modelLabel;

  @NonNull
  public final MaterialTextView serialLabel;

  @NonNull
  public final MaterialTextView tagIdLabel;

  @NonNull
  public final MaterialTextView validationStatusLabel;

  private AssetTextDescriptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView assetTagLabel, @NonNull MaterialTextView assetTitleLabel,
      @NonNull MaterialTextView assetsAmountLabel, @NonNull Barrier barrier,
      @NonNull MaterialTextView brandLabel, @NonNull ConstraintLayout container,
      @NonNull LinearLayout descriptionContainer, @NonNull ImageView ivPencil,
      @NonNull MaterialTextView modelLabel, @NonNull MaterialTextView serialLabel,
      @NonNull MaterialTextView tagIdLabel, @NonNull MaterialTextView validationStatusLabel) {
    this.rootView = rootView;
    this.assetTagLabel = assetTagLabel;
    this.assetTitleLabel = assetTitleLabel;
    this.assetsAmountLabel = assetsAmountLabel;
    this.barrier = barrier;
    this.brandLabel = brandLabel;
    this.container = container;
    this.descriptionContainer = descriptionContainer;
    this.ivPencil = ivPencil;
    this.modelLabel = modelLabel;
    this.serialLabel = serialLabel;
    this.tagIdLabel = tagIdLabel;
    this.validationStatusLabel = validationStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTextDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTextDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters.
    // Attaching is done separately below, so bind always receives the layout's own root view,
    // never the parent.
    View root = inflater.inflate(R.layout.asset_text_description_view, parent, false);
    // When attachToParent is true, parent is dereferenced, so a non-null parent is needed in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetTextDescriptionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field-name order, and the first null result breaks out with id naming that
    // view. For example, if ivPencil is missing, the five earlier views and the container cast
    // succeed, id equals R.id.ivPencil, and the thrown message names that resource.
    missingId: {
      id = R.id.assetTagLabel;
      MaterialTextView assetTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTagLabel == null) {
        break missingId;
      }

      id = R.id.assetTitleLabel;
      MaterialTextView assetTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTitleLabel == null) {
        break missingId;
      }

      id = R.id.assetsAmountLabel;
      MaterialTextView assetsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetsAmountLabel == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.brandLabel;
      MaterialTextView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      // The root is taken directly as the container and id is not updated. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, not the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.ivPencil;
      ImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.modelLabel;
      MaterialTextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.serialLabel;
      MaterialTextView serialLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialLabel == null) {
        break missingId;
      }

      id = R.id.tagIdLabel;
      MaterialTextView tagIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagIdLabel == null) {
        break missingId;
      }

      id = R.id.validationStatusLabel;
      MaterialTextView validationStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (validationStatusLabel == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as container, so both
      // fields refer to one view.
      return new AssetTextDescriptionViewBinding((ConstraintLayout) rootView, assetTagLabel,
          assetTitleLabel, assetsAmountLabel, barrier, brandLabel, container, descriptionContainer,
          ivPencil, modelLabel, serialLabel, tagIdLabel, validationStatusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
