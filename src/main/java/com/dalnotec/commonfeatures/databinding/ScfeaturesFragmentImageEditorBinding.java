/*
 * Binds the image editor screen layout, a ConstraintLayout root, to twenty public view fields.
 * They cover the ScFeaturesImageEditorView canvas, a color wheel, rotate and save controls, brush
 * and erase size seek bars with their images and containers, and a RadioGroup with tool radio
 * buttons. Both inflate overloads build the view tree and pass it to bind, which finds every child
 * by id in alphabetical field order and throws for the first id it cannot resolve. Once
 * constructed, the binding only holds references; it adds no listeners and keeps no other state.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.commonfeatures.R;
import com.dalnotec.commonfeatures.imageeditor.view.ScFeaturesColorWheelView;
import com.dalnotec.commonfeatures.imageeditor.view.ScFeaturesImageEditorView;

public final class ScfeaturesFragmentImageEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type sets the class each id must have in the layout. bind assigns the lookup result
   * to this type, so a view of another class under btn_rotate_clockwise fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnRotateClockwise;

  @NonNull
  public final MaterialTextView btnRotateCounterclockwise;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ScFeaturesColorWheelView colorSelectorView;

  @NonNull
  public final ScFeaturesImageEditorView imageEditorView;

  /**
   * ivBrushSize is typed as a plain ImageView while ivEraseSize is an AppCompatImageView, so each
   * field's type must match its own layout entry.
   */
  @NonNull
  public final ImageView ivBrushSize;

  @NonNull
  public final AppCompatImageView ivEraseSize;

  @NonNull
  public final ConstraintLayout layBrushSize;

  /**
   * layColorSelector and colorSelectorView are looked up separately; bind does not check that the
   * wheel sits inside this FrameLayout.
   */
  @NonNull
  public final FrameLayout layColorSelector;

  @NonNull
  public final ConstraintLayout layEraseSize;

  @NonNull
  public final LinearLayout layRotate;

  /**
   * The tool radio buttons are found from the root by their own ids, not through rgTools, so bind
   * only requires each to exist somewhere under the root.
   */
  @NonNull
  public final RadioButton rbBrush;

  @NonNull
  public final RadioButton rbColor;

  @NonNull
  public final RadioButton rbCrop;

  @NonNull
  public final RadioButton rbEmpty;

  @NonNull
  public final RadioButton rbErase;

  @NonNull
  public final RadioButton rbRotate;

  @NonNull
  public final RadioGroup rgTools;

  /**
   * Brush and erase sizes each have their own seek bar; nothing here links a bar to its ImageView
   * or container.
   */
  @NonNull
  public final AppCompatSeekBar sbBrushSize;

  @NonNull
  public final AppCompatSeekBar sbEraseSize;

  /**
   * Takes all twenty views in field order; only bind calls it, after every lookup has returned
   * non-null.
   */
  private ScfeaturesFragmentImageEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnRotateClockwise,
      @NonNull MaterialTextView btnRotateCounterclockwise, @NonNull MaterialButton btnSave,
      @NonNull ScFeaturesColorWheelView colorSelectorView,
      @NonNull ScFeaturesImageEditorView imageEditorView, @NonNull ImageView ivBrushSize,
      @NonNull AppCompatImageView ivEraseSize, @NonNull ConstraintLayout layBrushSize,
      @NonNull FrameLayout layColorSelector, @NonNull ConstraintLayout layEraseSize,
      @NonNull LinearLayout layRotate, @NonNull RadioButton rbBrush, @NonNull RadioButton rbColor,
      @NonNull RadioButton rbCrop, @NonNull RadioButton rbEmpty, @NonNull RadioButton rbErase,
      @NonNull RadioButton rbRotate, @NonNull RadioGroup rgTools,
      @NonNull AppCompatSeekBar sbBrushSize, @NonNull AppCompatSeekBar sbEraseSize) {
    this.rootView = rootView;
    this.btnRotateClockwise = btnRotateClockwise;
    this.btnRotateCounterclockwise = btnRotateCounterclockwise;
    this.btnSave = btnSave;
    this.colorSelectorView = colorSelectorView;
    this.imageEditorView = imageEditorView;
    this.ivBrushSize = ivBrushSize;
    this.ivEraseSize = ivEraseSize;
    this.layBrushSize = layBrushSize;
    this.layColorSelector = layColorSelector;
    this.layEraseSize = layEraseSize;
    this.layRotate = layRotate;
    this.rbBrush = rbBrush;
    this.rbColor = rbColor;
    this.rbCrop = rbCrop;
    this.rbEmpty = rbEmpty;
    this.rbErase = rbErase;
    this.rbRotate = rbRotate;
    this.rgTools = rgTools;
    this.sbBrushSize = sbBrushSize;
    this.sbEraseSize = sbEraseSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation. When attachToParent is true the view is added in
    // the next step, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scfeatures_fragment_image_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentImageEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is reassigned before each one, so the exception names the
    // first missing view in that order. Example: with both rb_crop and rg_tools absent, the
    // thirteen lookups before rb_crop succeed and the message ends in id/rb_crop.
    missingId: {
      // Layout ids are snake_case while the fields are camelCase, so btn_rotate_clockwise becomes
      // btnRotateClockwise.
      id = R.id.btn_rotate_clockwise;
      MaterialTextView btnRotateClockwise = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateClockwise == null) {
        break missingId;
      }

      id = R.id.btn_rotate_counterclockwise;
      MaterialTextView btnRotateCounterclockwise = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateCounterclockwise == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.color_selector_view;
      ScFeaturesColorWheelView colorSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorView == null) {
        break missingId;
      }

      // The editor canvas is required like every other view, so a layout without image_editor_view
      // cannot be bound at all.
      id = R.id.image_editor_view;
      ScFeaturesImageEditorView imageEditorView = ViewBindings.findChildViewById(rootView, id);
      if (imageEditorView == null) {
        break missingId;
      }

      id = R.id.iv_brush_size;
      ImageView ivBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushSize == null) {
        break missingId;
      }

      id = R.id.iv_erase_size;
      AppCompatImageView ivEraseSize = ViewBindings.findChildViewById(rootView, id);
      if (ivEraseSize == null) {
        break missingId;
      }

      id = R.id.lay_brush_size;
      ConstraintLayout layBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (layBrushSize == null) {
        break missingId;
      }

      id = R.id.lay_color_selector;
      FrameLayout layColorSelector = ViewBindings.findChildViewById(rootView, id);
      if (layColorSelector == null) {
        break missingId;
      }

      id = R.id.lay_erase_size;
      ConstraintLayout layEraseSize = ViewBindings.findChildViewById(rootView, id);
      if (layEraseSize == null) {
        break missingId;
      }

      id = R.id.lay_rotate;
      LinearLayout layRotate = ViewBindings.findChildViewById(rootView, id);
      if (layRotate == null) {
        break missingId;
      }

      id = R.id.rb_brush;
      RadioButton rbBrush = ViewBindings.findChildViewById(rootView, id);
      if (rbBrush == null) {
        break missingId;
      }

      id = R.id.rb_color;
      RadioButton rbColor = ViewBindings.findChildViewById(rootView, id);
      if (rbColor == null) {
        break missingId;
      }

      id = R.id.rb_crop;
      RadioButton rbCrop = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop == null) {
        break missingId;
      }

      id = R.id.rb_empty;
      RadioButton rbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rbEmpty == null) {
        break missingId;
      }

      id = R.id.rb_erase;
      RadioButton rbErase = ViewBindings.findChildViewById(rootView, id);
      if (rbErase == null) {
        break missingId;
      }

      id = R.id.rb_rotate;
      RadioButton rbRotate = ViewBindings.findChildViewById(rootView, id);
      if (rbRotate == null) {
        break missingId;
      }

      id = R.id.rg_tools;
      RadioGroup rgTools = ViewBindings.findChildViewById(rootView, id);
      if (rgTools == null) {
        break missingId;
      }

      id = R.id.sb_brush_size;
      AppCompatSeekBar sbBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (sbBrushSize == null) {
        break missingId;
      }

      id = R.id.sb_erase_size;
      AppCompatSeekBar sbEraseSize = ViewBindings.findChildViewById(rootView, id);
      if (sbEraseSize == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ScfeaturesFragmentImageEditorBinding((ConstraintLayout) rootView,
          btnRotateClockwise, btnRotateCounterclockwise, btnSave, colorSelectorView,
          imageEditorView, ivBrushSize, ivEraseSize, layBrushSize, layColorSelector, layEraseSize,
          layRotate, rbBrush, rbColor, rbCrop, rbEmpty, rbErase, rbRotate, rgTools, sbBrushSize,
          sbEraseSize);
    }
    // Runs only after a break. id still holds the failed lookup's id, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
