/*
 * Holds typed references to the views of the view_site_audit_statistic_item layout: a
 * ConstraintLayout root with header images and labels, a quantity group, an ExpandableLayout and a
 * nested RecyclerView. Callers can inflate the layout through either inflate overload, both of
 * which end in bind, or pass an inflated view to bind directly. bind looks up each of the thirteen
 * required children by id in a fixed order. It builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

public final class ViewSiteAuditStatisticItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final View headerView;

  /**
   * Nested list inside the item; nothing in this class sets an adapter or a layout manager on it,
   * so the caller must attach both.
   */
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final MaterialTextView nameLabel;

  @NonNull
  public final ImageView photoImage;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides all of those views in one call.
   */
  @NonNull
  public final Group quantityGroup;

  @NonNull
  public final ImageView quantityHashImage;

  @NonNull
  public final ImageView quantityImage;

  @NonNull
  public final MaterialTextView quantityValueLabel;

  @NonNull
  public final MaterialTextView statusLabel;

  @NonNull
  public final ImageView workOrderImage;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ViewSiteAuditStatisticItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView commentImage,
      @NonNull ExpandableLayout expandableLayout, @NonNull View headerView,
      @NonNull RecyclerView items, @NonNull MaterialTextView nameLabel,
      @NonNull ImageView photoImage, @NonNull Group quantityGroup,
      @NonNull ImageView quantityHashImage, @NonNull ImageView quantityImage,
      @NonNull MaterialTextView quantityValueLabel, @NonNull MaterialTextView statusLabel,
      @NonNull ImageView workOrderImage) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.commentImage = commentImage;
    this.expandableLayout = expandableLayout;
    this.headerView = headerView;
    this.items = items;
    this.nameLabel = nameLabel;
    this.photoImage = photoImage;
    this.quantityGroup = quantityGroup;
    this.quantityHashImage = quantityHashImage;
    this.quantityImage = quantityImage;
    this.quantityValueLabel = quantityValueLabel;
    this.statusLabel = statusLabel;
    this.workOrderImage = workOrderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteAuditStatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a non-null parent only supplies layout params for the root. With
   * true, the root is added to parent, so parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewSiteAuditStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so bind receives the item root
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.view_site_audit_statistic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; any other root type fails the cast
   * at the end with a ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static ViewSiteAuditStatisticItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null, so id names only that view. For
    // example, if both commentImage and statusLabel are missing, id still holds R.id.commentImage
    // when the block exits.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.commentImage;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      MaterialTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.photoImage;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.quantityGroup;
      Group quantityGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantityGroup == null) {
        break missingId;
      }

      id = R.id.quantityHashImage;
      ImageView quantityHashImage = ViewBindings.findChildViewById(rootView, id);
      if (quantityHashImage == null) {
        break missingId;
      }

      id = R.id.quantityImage;
      ImageView quantityImage = ViewBindings.findChildViewById(rootView, id);
      if (quantityImage == null) {
        break missingId;
      }

      id = R.id.quantityValueLabel;
      MaterialTextView quantityValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      MaterialTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.workOrderImage;
      ImageView workOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImage == null) {
        break missingId;
      }

      return new ViewSiteAuditStatisticItemBinding((ConstraintLayout) rootView, arrowImage,
          commentImage, expandableLayout, headerView, items, nameLabel, photoImage, quantityGroup,
          quantityHashImage, quantityImage, quantityValueLabel, statusLabel, workOrderImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
