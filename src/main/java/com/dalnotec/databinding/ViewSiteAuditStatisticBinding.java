/*
 * Inflates a statistic row into a given parent and keeps typed references to its views: an
 * EditText for status, a "next" image and a title text view. The parent serves as root. inflate
 * attaches the views to the parent and binds on the parent. bind checks et_status, iv_next and
 * tv_title in that order and throws for the first one absent.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ViewSiteAuditStatisticBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewSiteAuditStatisticBinding(@NonNull View rootView, @NonNull EditText etStatus,
      @NonNull ImageView ivNext, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.etStatus = etStatus;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteAuditStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is caught here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the inflated views to parent, so the lookups below search beneath parent.
    inflater.inflate(R.layout.view_site_audit_statistic, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSiteAuditStatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_status;
      EditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // R.id.tv_title is also used by ViewDataCenterBinding. Each bind searches only beneath its
      // own root, so the shared id resolves within this layout.
      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSiteAuditStatisticBinding(rootView, etStatus, ivNext, tvTitle);
    }
    // The id left by the failed lookup is turned into its resource name, so the message identifies
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
