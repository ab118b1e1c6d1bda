/*
 * Wraps the create-work-order button row layout, giving typed access to its cancel, done and
 * solved buttons. FragmentAddNoteBinding and FragmentAssetBinding pass their layButtonsPanel view
 * to bind here, so a button missing from this row also fails their binding.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

/**
 * Binds button_control_create_work_order: the cancel / solved / done button row of the create-work-order steps.
 */
public final class ButtonControlCreateWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnSolved;

  private ButtonControlCreateWorkOrderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDone, @NonNull MaterialButton btnSolved) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnSolved = btnSolved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonControlCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonControlCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params, then adds the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.button_control_create_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonControlCreateWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCancel, btnDone, btnSolved. If btnDone and btnSolved are both
    // absent, the message names btnDone, because id still holds it at the break.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnSolved;
      MaterialButton btnSolved = ViewBindings.findChildViewById(rootView, id);
      if (btnSolved == null) {
        break missingId;
      }

      // Reached only when all three buttons were found. The root must be a LinearLayout, or the
      // cast throws.
      return new ButtonControlCreateWorkOrderBinding((LinearLayout) rootView, btnCancel, btnDone, btnSolved);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
