/*
 * Binds the color selection dialog layout to public fields: a ConstraintLayout root holding a
 * ScFeaturesColorWheelView, a select MaterialButton, two title TextViews and a plain View. Callers
 * use either inflate overload or call bind on an existing root. bind resolves the five children by
 * id in a fixed order and throws on the first one missing, so a returned binding never has a null
 * field.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.commonfeatures.R;
import com.dalnotec.commonfeatures.imageeditor.view.ScFeaturesColorWheelView;

public final class ScfeaturesDialogSelectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScFeaturesColorWheelView colorWheel;

  @NonNull
  public final MaterialButton selectAction;

  @NonNull
  public final TextView selectColorTitleLabel;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View selectedColorLabel;

  @NonNull
  public final TextView selectedColorTitleLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ScfeaturesDialogSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScFeaturesColorWheelView colorWheel, @NonNull MaterialButton selectAction,
      @NonNull TextView selectColorTitleLabel, @NonNull View selectedColorLabel,
      @NonNull TextView selectedColorTitleLabel) {
    this.rootView = rootView;
    this.colorWheel = colorWheel;
    this.selectAction = selectAction;
    this.selectColorTitleLabel = selectColorTitleLabel;
    this.selectedColorLabel = selectedColorLabel;
    this.selectedColorTitleLabel = selectedColorTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesDialogSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesDialogSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. The branch below adds the view
    // itself and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.scfeatures_dialog_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesDialogSelectColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, skipping the
    // return, with id holding that lookup's id. Example: in a layout lacking selectAction, id is
    // left at R.id.selectAction, and colorWheel is the only view found before the throw.
    missingId: {
      id = R.id.colorWheel;
      ScFeaturesColorWheelView colorWheel = ViewBindings.findChildViewById(rootView, id);
      if (colorWheel == null) {
        break missingId;
      }

      id = R.id.selectAction;
      MaterialButton selectAction = ViewBindings.findChildViewById(rootView, id);
      if (selectAction == null) {
        break missingId;
      }

      id = R.id.selectColorTitleLabel;
      TextView selectColorTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectColorTitleLabel == null) {
        break missingId;
      }

      id = R.id.selectedColorLabel;
      View selectedColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorLabel == null) {
        break missingId;
      }

      id = R.id.selectedColorTitleLabel;
      TextView selectedColorTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorTitleLabel == null) {
        break missingId;
      }

      return new ScfeaturesDialogSelectColorBinding((ConstraintLayout) rootView, colorWheel,
          selectAction, selectColorTitleLabel, selectedColorLabel, selectedColorTitleLabel);
    }
    // getResourceName turns the int id into its full resource name, so the exception text names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
