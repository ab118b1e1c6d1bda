/*
 * Binds a card layout holding five text views and a MaterialButton, two of the text views being
 * SCUISelectableTextView. Either inflate overload creates the card and passes it to bind. bind
 * must find all six children by ID before it builds the holder, so every final field is set and a
 * layout missing any ID fails at bind time.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.uikit.view.SCUISelectableTextView;

public final class ItemSiteAuditOpenedAuditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SCUISelectableTextView tvAuditName;

  @NonNull
  public final MaterialTextView tvItemsCount;

  @NonNull
  public final SCUISelectableTextView tvLocationName;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialButton uploadAuditAction;

  private ItemSiteAuditOpenedAuditBinding(@NonNull CardView rootView,
      @NonNull SCUISelectableTextView tvAuditName, @NonNull MaterialTextView tvItemsCount,
      @NonNull SCUISelectableTextView tvLocationName, @NonNull MaterialTextView tvStatus,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialButton uploadAuditAction) {
    this.rootView = rootView;
    this.tvAuditName = tvAuditName;
    this.tvItemsCount = tvItemsCount;
    this.tvLocationName = tvLocationName;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.uploadAuditAction = uploadAuditAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditOpenedAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditOpenedAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the card itself, not the parent; the manual
    // addView below keeps bind working on the card.
    View root = inflater.inflate(R.layout.item_site_audit_opened_audit, parent, false);
    // attachToParent set to true needs a non-null parent, or this addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditOpenedAuditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id holding that view's ID for the error
    // built below.
    missingId: {
      id = R.id.tv_audit_name;
      SCUISelectableTextView tvAuditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditName == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      MaterialTextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      SCUISelectableTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.uploadAuditAction;
      // findChildViewById returns whatever type the assignment asks for, so a view with this ID
      // that is not a MaterialButton passes the null check and throws ClassCastException here.
      MaterialButton uploadAuditAction = ViewBindings.findChildViewById(rootView, id);
      if (uploadAuditAction == null) {
        break missingId;
      }

      // The root must be a CardView; any other root throws ClassCastException only after all six
      // lookups succeed.
      return new ItemSiteAuditOpenedAuditBinding((CardView) rootView, tvAuditName, tvItemsCount,
          tvLocationName, tvStatus, tvUserName, uploadAuditAction);
    }
    // The numeric ID is turned back into its resource name so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
