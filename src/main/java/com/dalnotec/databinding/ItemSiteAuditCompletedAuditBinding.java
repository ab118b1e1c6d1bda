/*
 * Binds a card layout that holds five text views, two of them of the project's
 * SCUISelectableTextView type. The inflate overloads build the card and pass it to bind. bind
 * looks up all five children by ID in a fixed order and throws an error naming the first one that
 * is missing, so a constructed binding always has every field set.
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

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.uikit.view.SCUISelectableTextView;

public final class ItemSiteAuditCompletedAuditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView tvAuditDate;

  @NonNull
  public final SCUISelectableTextView tvAuditName;

  @NonNull
  public final SCUISelectableTextView tvLocationName;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvUserName;

  private ItemSiteAuditCompletedAuditBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView tvAuditDate, @NonNull SCUISelectableTextView tvAuditName,
      @NonNull SCUISelectableTextView tvLocationName, @NonNull MaterialTextView tvStatus,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.tvAuditDate = tvAuditDate;
    this.tvAuditName = tvAuditName;
    this.tvLocationName = tvLocationName;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditCompletedAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditCompletedAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the card itself, which bind needs. Attaching
    // to a parent is handled separately below.
    View root = inflater.inflate(R.layout.item_site_audit_completed_audit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditCompletedAuditBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block, leaving id set to that view's ID for the
    // error message.
    missingId: {
      id = R.id.tv_audit_date;
      MaterialTextView tvAuditDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditDate == null) {
        break missingId;
      }

      id = R.id.tv_audit_name;
      // findChildViewById is generic in its return type. A view with this ID but of another class
      // passes the null check and throws ClassCastException at this assignment.
      SCUISelectableTextView tvAuditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditName == null) {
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

      // The cast requires a CardView root; any other root fails here, after all five lookups have
      // succeeded.
      return new ItemSiteAuditCompletedAuditBinding((CardView) rootView, tvAuditDate, tvAuditName,
          tvLocationName, tvStatus, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
