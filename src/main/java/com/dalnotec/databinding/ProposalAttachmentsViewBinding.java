/*
 * Holds typed references to the four child views of one inflated proposal_attachments_view layout,
 * whose root must be a LinearLayout. inflate builds the tree and hands the root to bind. bind
 * resolves iv_expand_marker, lay_details, rv_attachments and tv_title in that order and stops at
 * the first one that is absent. Only a complete set reaches the private constructor.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

/**
 * Provides direct reference to all views within a view.
 */
public final class ProposalAttachmentsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandMarker;

  @NonNull
  public final ExpandableLayout layDetails;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final MaterialTextView tvTitle;

  private ProposalAttachmentsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandMarker, @NonNull ExpandableLayout layDetails,
      @NonNull RecyclerView rvAttachments, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivExpandMarker = ivExpandMarker;
    this.layDetails = layDetails;
    this.rvAttachments = rvAttachments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalAttachmentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalAttachmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the layout's root even when
    // attaching, since the inflater would otherwise return parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.proposal_attachments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalAttachmentsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // For example, if iv_expand_marker and lay_details resolve but rv_attachments does not, id
      // holds R.id.rv_attachments at the break. The message then names rv_attachments, and
      // tv_title is never looked up.
      id = R.id.iv_expand_marker;
      ImageView ivExpandMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMarker == null) {
        break missingId;
      }

      id = R.id.lay_details;
      ExpandableLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new ProposalAttachmentsViewBinding((LinearLayout) rootView, ivExpandMarker, layDetails,
          rvAttachments, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
