/*
 * Holds typed references to the fourteen id'd views of item_add_asset_search: an add button, a
 * view action, a guideline, a barrier, and five pairs of Label and LabelTitle text views for asset
 * tag, brand, model, serial and tag id. Both inflate methods create the layout and hand it to
 * bind. bind resolves every id in a fixed order and builds the holder only when all are found, so
 * each public field is non-null once an instance exists.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemAddAssetSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAssetAction;

  /**
   * Guideline and Barrier are ConstraintLayout helpers that only position their siblings, but they
   * carry ids, so they are exposed like the other views.
   */
  @NonNull
  public final Guideline addGuideline;

  @NonNull
  public final MaterialTextView assetTagLabel;

  @NonNull
  public final MaterialTextView assetTagLabelTitle;

  /**
   * Typed as plain View, so callers get only View methods, such as click listeners, unless they
   * cast.
   */
  @NonNull
  public final View assetViewAction;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView brandLabel;

  @NonNull
  public final MaterialTextView brandLabelTitle;

  @NonNull
  public final MaterialTextView modelLabel;

  @NonNull
  public final MaterialTextView modelLabelTitle;

  @NonNull
  public final MaterialTextView serialLabel;

  @NonNull
  public final MaterialTextView serialLabelTitle;

  @NonNull
  public final MaterialTextView tagIdLabel;

  @NonNull
  public final MaterialTextView tagIdLabelTitle;

  /**
   * Private, so instances come only from bind, and it calls this only after checking every
   * reference for null.
   */
  private ItemAddAssetSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAssetAction, @NonNull Guideline addGuideline,
      @NonNull MaterialTextView assetTagLabel, @NonNull MaterialTextView assetTagLabelTitle,
      @NonNull View assetViewAction, @NonNull Barrier barrier, @NonNull MaterialTextView brandLabel,
      @NonNull MaterialTextView brandLabelTitle, @NonNull MaterialTextView modelLabel,
      @NonNull MaterialTextView modelLabelTitle, @NonNull MaterialTextView serialLabel,
      @NonNull MaterialTextView serialLabelTitle, @NonNull MaterialTextView tagIdLabel,
      @NonNull MaterialTextView tagIdLabelTitle) {
    this.rootView = rootView;
    this.addAssetAction = addAssetAction;
    this.addGuideline = addGuideline;
    this.assetTagLabel = assetTagLabel;
    this.assetTagLabelTitle = assetTagLabelTitle;
    this.assetViewAction = assetViewAction;
    this.barrier = barrier;
    this.brandLabel = brandLabel;
    this.brandLabelTitle = brandLabelTitle;
    this.modelLabel = modelLabel;
    this.modelLabelTitle = modelLabelTitle;
    this.serialLabel = serialLabel;
    this.serialLabelTitle = serialLabelTitle;
    this.tagIdLabel = tagIdLabel;
    this.tagIdLabelTitle = tagIdLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemAddAssetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAssetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a possibly non-null parent lets the parent shape the layout params
    // without attaching yet. The addView below attaches only on request, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_add_asset_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAssetSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks to the single error path after this block, with id still holding
    // the id that failed. For example, if brandLabel is absent, id equals R.id.brandLabel when the
    // block exits, so the message names that view. Lookups run in this order, so when several
    // views are missing only the first in the sequence is reported.
    missingId: {
      id = R.id.addAssetAction;
      MaterialButton addAssetAction = ViewBindings.findChildViewById(rootView, id);
      if (addAssetAction == null) {
        break missingId;
      }

      id = R.id.addGuideline;
      Guideline addGuideline = ViewBindings.findChildViewById(rootView, id);
      if (addGuideline == null) {
        break missingId;
      }

      id = R.id.assetTagLabel;
      MaterialTextView assetTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTagLabel == null) {
        break missingId;
      }

      id = R.id.assetTagLabelTitle;
      MaterialTextView assetTagLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTagLabelTitle == null) {
        break missingId;
      }

      id = R.id.assetViewAction;
      View assetViewAction = ViewBindings.findChildViewById(rootView, id);
      if (assetViewAction == null) {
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

      id = R.id.brandLabelTitle;
      MaterialTextView brandLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandLabelTitle == null) {
        break missingId;
      }

      id = R.id.modelLabel;
      MaterialTextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.modelLabelTitle;
      MaterialTextView modelLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelLabelTitle == null) {
        break missingId;
      }

      id = R.id.serialLabel;
      MaterialTextView serialLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialLabel == null) {
        break missingId;
      }

      id = R.id.serialLabelTitle;
      MaterialTextView serialLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (serialLabelTitle == null) {
        break missingId;
      }

      id = R.id.tagIdLabel;
      MaterialTextView tagIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagIdLabel == null) {
        break missingId;
      }

      id = R.id.tagIdLabelTitle;
      MaterialTextView tagIdLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagIdLabelTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for instance when bind is given the root of a
      // different layout.
      return new ItemAddAssetSearchBinding((ConstraintLayout) rootView, addAssetAction, addGuideline,
          assetTagLabel, assetTagLabelTitle, assetViewAction, barrier, brandLabel, brandLabelTitle,
          modelLabel, modelLabelTitle, serialLabel, serialLabelTitle, tagIdLabel, tagIdLabelTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
