/*
 * Binds a list-row layout rooted in a ConstraintLayout that holds four image views and two text
 * views. Both inflate overloads end in bind, which must find all six children by ID before it
 * builds the holder. Because of this, every public field is non-null once a binding exists, and a
 * layout missing any of them fails at bind time, not later when the field is used.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemSiteAuditCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnNavigateToCheckItems;

  @NonNull
  public final ImageView ivFinished;

  @NonNull
  public final MaterialTextView tvItemsCount;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemSiteAuditCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnEdit,
      @NonNull ImageView btnNavigateToCheckItems, @NonNull ImageView ivFinished,
      @NonNull MaterialTextView tvItemsCount, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnNavigateToCheckItems = btnNavigateToCheckItems;
    this.ivFinished = ivFinished;
    this.tvItemsCount = tvItemsCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row itself. Attaching happens below
    // only when asked, which keeps bind working on the row.
    View root = inflater.inflate(R.layout.item_site_audit_check_list, parent, false);
    // Requesting attachment with a null parent throws on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditCheckListBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still holding the ID that failed,
    // which the error path below uses.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_navigate_to_check_items;
      ImageView btnNavigateToCheckItems = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateToCheckItems == null) {
        break missingId;
      }

      id = R.id.iv_finished;
      ImageView ivFinished = ViewBindings.findChildViewById(rootView, id);
      if (ivFinished == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      MaterialTextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemSiteAuditCheckListBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          btnNavigateToCheckItems, ivFinished, tvItemsCount, tvTitle);
    }
    // The lookup order decides which ID is reported: if both btn_edit and tv_title were missing,
    // only btn_edit would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
