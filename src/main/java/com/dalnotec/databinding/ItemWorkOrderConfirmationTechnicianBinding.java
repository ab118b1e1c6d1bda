/*
 * Binds item_work_order_confirmation_technician, a LinearLayout holding a title, an unassign text
 * and a SCUINonScrollableRecyclerView list. bind finds the list, the title and the unassign view
 * by id, in that order. It throws with the name of the first missing id. techniciansView is the
 * root itself rather than a child. inflate creates the layout and passes the result straight to
 * bind.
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

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUINonScrollableRecyclerView;

public final class ItemWorkOrderConfirmationTechnicianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under rv_technicians_list must be of this class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final SCUINonScrollableRecyclerView rvTechniciansList;

  @NonNull
  public final LinearLayout techniciansView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUnassign;

  private ItemWorkOrderConfirmationTechnicianBinding(@NonNull LinearLayout rootView,
      @NonNull SCUINonScrollableRecyclerView rvTechniciansList,
      @NonNull LinearLayout techniciansView, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUnassign) {
    this.rootView = rootView;
    this.rvTechniciansList = rvTechniciansList;
    this.techniciansView = techniciansView;
    this.tvTitle = tvTitle;
    this.tvUnassign = tvUnassign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderConfirmationTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderConfirmationTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_work_order_confirmation_technician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderConfirmationTechnicianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_technicians_list;
      SCUINonScrollableRecyclerView rvTechniciansList = ViewBindings.findChildViewById(rootView, id);
      if (rvTechniciansList == null) {
        break missingId;
      }

      // techniciansView and getRoot return the same LinearLayout. The cast fails if the layout
      // root is some other type.
      LinearLayout techniciansView = (LinearLayout) rootView;

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: if only tv_unassign is absent, the message names it after the list and title
      // have already been found.
      id = R.id.tv_unassign;
      MaterialTextView tvUnassign = ViewBindings.findChildViewById(rootView, id);
      if (tvUnassign == null) {
        break missingId;
      }

      return new ItemWorkOrderConfirmationTechnicianBinding((LinearLayout) rootView, rvTechniciansList,
          techniciansView, tvTitle, tvUnassign);
    }
    // id holds the failing lookup's id at this point and is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
