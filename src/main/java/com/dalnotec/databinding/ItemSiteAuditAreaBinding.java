/*
 * Wraps the item_site_audit_area layout: a CardView root holding an ImageView, a RecyclerView and
 * a MaterialTextView. Both inflate overloads lead to bind. bind finds the three children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first id that was not found.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemSiteAuditAreaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under the id btn_action; each field takes the camel-case form of its snake_case id, as
   * rvChecklist and tvTitle do.
   */
  @NonNull
  public final ImageView btnAction;

  /**
   * bind only finds this list; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView rvChecklist;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so every binding comes from bind after all three lookups have returned non-null
   * views.
   */
  private ItemSiteAuditAreaBinding(@NonNull CardView rootView, @NonNull ImageView btnAction,
      @NonNull RecyclerView rvChecklist, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.rvChecklist = rvChecklist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteAuditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteAuditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the CardView that bind casts. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_site_audit_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteAuditAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      // The first null result breaks to the error path, so later ids are not searched. If
      // btn_action and tv_title were both absent, only btn_action would be named.
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.rv_checklist;
      // The view under rv_checklist must be a RecyclerView, or the assignment fails with
      // ClassCastException.
      RecyclerView rvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvChecklist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to CardView happens only after the three children are found.
      return new ItemSiteAuditAreaBinding((CardView) rootView, btnAction, rvChecklist, tvTitle);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
