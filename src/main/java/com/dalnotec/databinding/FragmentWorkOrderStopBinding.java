/*
 * Holds typed references to the views of the fragment_work_order_stop layout so callers avoid
 * repeated id lookups. A caller can inflate the layout with either inflate overload, both of which
 * end in bind, or pass an already inflated root straight to bind. bind resolves each required
 * child id in a fixed order. It builds the binding only when all twelve children are found, and
 * otherwise throws on the first id it cannot find. An instance holds nothing beyond these final
 * references, all fixed at construction.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentWorkOrderStopBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, whose return type narrows the
   * ViewBinding contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView areaHeaderLabel;

  @NonNull
  public final MaterialTextView areaLabel;

  @NonNull
  public final MaterialTextView assetTypeHeaderLabel;

  @NonNull
  public final MaterialButton createNewWorkOrderAction;

  @NonNull
  public final MaterialTextView equipmentTypeLabel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView problemCodeHeaderLabel;

  @NonNull
  public final MaterialTextView problemCodeLabel;

  @NonNull
  public final MaterialTextView problemTypeHeaderLabel;

  @NonNull
  public final MaterialTextView problemTypeLabel;

  @NonNull
  public final MaterialTextView stopReasonLabel;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private FragmentWorkOrderStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView areaHeaderLabel, @NonNull MaterialTextView areaLabel,
      @NonNull MaterialTextView assetTypeHeaderLabel, @NonNull MaterialButton createNewWorkOrderAction,
      @NonNull MaterialTextView equipmentTypeLabel, @NonNull Guideline guideline,
      @NonNull MaterialTextView problemCodeHeaderLabel, @NonNull MaterialTextView problemCodeLabel,
      @NonNull MaterialTextView problemTypeHeaderLabel, @NonNull MaterialTextView problemTypeLabel,
      @NonNull MaterialTextView stopReasonLabel, @NonNull View view2) {
    this.rootView = rootView;
    this.areaHeaderLabel = areaHeaderLabel;
    this.areaLabel = areaLabel;
    this.assetTypeHeaderLabel = assetTypeHeaderLabel;
    this.createNewWorkOrderAction = createNewWorkOrderAction;
    this.equipmentTypeLabel = equipmentTypeLabel;
    this.guideline = guideline;
    this.problemCodeHeaderLabel = problemCodeHeaderLabel;
    this.problemCodeLabel = problemCodeLabel;
    this.problemTypeHeaderLabel = problemTypeHeaderLabel;
    this.problemTypeLabel = problemTypeLabel;
    this.stopReasonLabel = stopReasonLabel;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderStopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height from the XML are ignored until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent still supplies
    // matching layout params while inflate returns the layout root itself; with true it would
    // return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_work_order_stop, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderStopBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so reaching the return means
    // every child exists. For example, if areaLabel is absent, id equals R.id.areaLabel at the
    // break, the areaHeaderLabel found just before is dropped, and that id is the one reported.
    missingId: {
      id = R.id.areaHeaderLabel;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to the declared type, so a view of a different class with this id
      // fails with ClassCastException.
      MaterialTextView areaHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaHeaderLabel == null) {
        break missingId;
      }

      id = R.id.areaLabel;
      MaterialTextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.assetTypeHeaderLabel;
      MaterialTextView assetTypeHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeHeaderLabel == null) {
        break missingId;
      }

      id = R.id.createNewWorkOrderAction;
      MaterialButton createNewWorkOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (createNewWorkOrderAction == null) {
        break missingId;
      }

      id = R.id.equipmentTypeLabel;
      MaterialTextView equipmentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTypeLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.problemCodeHeaderLabel;
      MaterialTextView problemCodeHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (problemCodeHeaderLabel == null) {
        break missingId;
      }

      id = R.id.problemCodeLabel;
      MaterialTextView problemCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (problemCodeLabel == null) {
        break missingId;
      }

      id = R.id.problemTypeHeaderLabel;
      MaterialTextView problemTypeHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeHeaderLabel == null) {
        break missingId;
      }

      id = R.id.problemTypeLabel;
      MaterialTextView problemTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeLabel == null) {
        break missingId;
      }

      id = R.id.stopReasonLabel;
      MaterialTextView stopReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopReasonLabel == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentWorkOrderStopBinding((ConstraintLayout) rootView, areaHeaderLabel,
          areaLabel, assetTypeHeaderLabel, createNewWorkOrderAction, equipmentTypeLabel, guideline,
          problemCodeHeaderLabel, problemCodeLabel, problemTypeHeaderLabel, problemTypeLabel,
          stopReasonLabel, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent, and it surfaces as a
    // NullPointerException rather than a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
