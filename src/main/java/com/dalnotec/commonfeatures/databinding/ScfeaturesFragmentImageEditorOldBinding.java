/*
 * Binds the views of the scfeatures_fragment_image_editor_old layout to typed, non-null fields, so
 * callers can reach the image editor view and its buttons without looking them up. These are the
 * brush-size radio buttons, the tool buttons, the rotate buttons and the save button. Either
 * inflate overload builds the view tree and passes it to bind, which looks up every required ID in
 * a fixed order and throws as soon as one is absent. The binding keeps only the references taken
 * at bind time in final fields, so views replaced in the tree later are not picked up.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dalnotec.commonfeatures.R;
import com.dalnotec.commonfeatures.imageeditor.view.ScFeaturesImageEditorView;

/**
 * Instances can only come from bind, because the constructor is private, and every field except
 * rootView is public and final.
 */
public final class ScfeaturesFragmentImageEditorOldBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position other views, yet they
   * are required here, so removing one from the layout makes bind throw even if no caller uses it.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * The group and the three brush-size buttons are looked up separately from rootView, so the
   * binding does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup brushSizeGroup;

  @NonNull
  public final MaterialRadioButton brushSizeLargeAction;

  @NonNull
  public final MaterialRadioButton brushSizeMediumAction;

  @NonNull
  public final MaterialRadioButton brushSizeSmallAction;

  @NonNull
  public final ImageButton cropAction;

  @NonNull
  public final ImageButton drawAction;

  @NonNull
  public final MaterialButton editorAction;

  @NonNull
  public final ImageButton eraserAction;

  @NonNull
  public final ImageButton eyedropperAction;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEndQuarter;

  @NonNull
  public final Guideline guidelineStartQuarter;

  /**
   * The one custom view class in this binding; the binding only stores it and calls nothing on it.
   */
  @NonNull
  public final ScFeaturesImageEditorView imageEditor;

  @NonNull
  public final Barrier rotateBottom;

  @NonNull
  public final ImageButton rotateLeftAction;

  @NonNull
  public final ImageButton rotateRightAction;

  @NonNull
  public final MaterialButton saveAction;

  /**
   * Private so that the only caller is bind, which passes a non-null view for every parameter.
   */
  private ScfeaturesFragmentImageEditorOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull RadioGroup brushSizeGroup,
      @NonNull MaterialRadioButton brushSizeLargeAction,
      @NonNull MaterialRadioButton brushSizeMediumAction,
      @NonNull MaterialRadioButton brushSizeSmallAction, @NonNull ImageButton cropAction,
      @NonNull ImageButton drawAction, @NonNull MaterialButton editorAction,
      @NonNull ImageButton eraserAction, @NonNull ImageButton eyedropperAction,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEndQuarter,
      @NonNull Guideline guidelineStartQuarter, @NonNull ScFeaturesImageEditorView imageEditor,
      @NonNull Barrier rotateBottom, @NonNull ImageButton rotateLeftAction,
      @NonNull ImageButton rotateRightAction, @NonNull MaterialButton saveAction) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.brushSizeGroup = brushSizeGroup;
    this.brushSizeLargeAction = brushSizeLargeAction;
    this.brushSizeMediumAction = brushSizeMediumAction;
    this.brushSizeSmallAction = brushSizeSmallAction;
    this.cropAction = cropAction;
    this.drawAction = drawAction;
    this.editorAction = editorAction;
    this.eraserAction = eraserAction;
    this.eyedropperAction = eyedropperAction;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEndQuarter = guidelineEndQuarter;
    this.guidelineStartQuarter = guidelineStartQuarter;
    this.imageEditor = imageEditor;
    this.rotateBottom = rotateBottom;
    this.rotateLeftAction = rotateLeftAction;
    this.rotateRightAction = rotateRightAction;
    this.saveAction = saveAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentImageEditorOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentImageEditorOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.scfeatures_fragment_image_editor_old, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing ID throws when the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentImageEditorOldBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so when a check breaks out it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out to the throw below; the return inside is reached only when all
    // eighteen views were found.
    missingId: {
      id = R.id.barrierBottom;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this ID raises ClassCastException here, not the missing-view error.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.brushSizeGroup;
      RadioGroup brushSizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeGroup == null) {
        break missingId;
      }

      id = R.id.brushSizeLargeAction;
      MaterialRadioButton brushSizeLargeAction = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeLargeAction == null) {
        break missingId;
      }

      id = R.id.brushSizeMediumAction;
      MaterialRadioButton brushSizeMediumAction = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeMediumAction == null) {
        break missingId;
      }

      id = R.id.brushSizeSmallAction;
      MaterialRadioButton brushSizeSmallAction = ViewBindings.findChildViewById(rootView, id);
      if (brushSizeSmallAction == null) {
        break missingId;
      }

      id = R.id.cropAction;
      ImageButton cropAction = ViewBindings.findChildViewById(rootView, id);
      if (cropAction == null) {
        break missingId;
      }

      id = R.id.drawAction;
      ImageButton drawAction = ViewBindings.findChildViewById(rootView, id);
      if (drawAction == null) {
        break missingId;
      }

      id = R.id.editorAction;
      MaterialButton editorAction = ViewBindings.findChildViewById(rootView, id);
      if (editorAction == null) {
        break missingId;
      }

      id = R.id.eraserAction;
      ImageButton eraserAction = ViewBindings.findChildViewById(rootView, id);
      if (eraserAction == null) {
        break missingId;
      }

      id = R.id.eyedropperAction;
      ImageButton eyedropperAction = ViewBindings.findChildViewById(rootView, id);
      if (eyedropperAction == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEndQuarter;
      Guideline guidelineEndQuarter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndQuarter == null) {
        break missingId;
      }

      id = R.id.guidelineStartQuarter;
      Guideline guidelineStartQuarter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartQuarter == null) {
        break missingId;
      }

      id = R.id.imageEditor;
      ScFeaturesImageEditorView imageEditor = ViewBindings.findChildViewById(rootView, id);
      if (imageEditor == null) {
        break missingId;
      }

      id = R.id.rotateBottom;
      Barrier rotateBottom = ViewBindings.findChildViewById(rootView, id);
      if (rotateBottom == null) {
        break missingId;
      }

      id = R.id.rotateLeftAction;
      ImageButton rotateLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeftAction == null) {
        break missingId;
      }

      id = R.id.rotateRightAction;
      ImageButton rotateRightAction = ViewBindings.findChildViewById(rootView, id);
      if (rotateRightAction == null) {
        break missingId;
      }

      id = R.id.saveAction;
      MaterialButton saveAction = ViewBindings.findChildViewById(rootView, id);
      if (saveAction == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other root type
      // throws ClassCastException here.
      return new ScfeaturesFragmentImageEditorOldBinding((ConstraintLayout) rootView, barrierBottom,
          brushSizeGroup, brushSizeLargeAction, brushSizeMediumAction, brushSizeSmallAction,
          cropAction, drawAction, editorAction, eraserAction, eyedropperAction, guidelineCenter,
          guidelineEndQuarter, guidelineStartQuarter, imageEditor, rotateBottom, rotateLeftAction,
          rotateRightAction, saveAction);
    }
    // Reached only through a break; for example, with cropAction absent and the five IDs before it
    // present, id equals R.id.cropAction and getResourceName yields its package:id/cropAction form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
