/*
 * Binds the note_with_attachments_list_item layout, a CardView root with eight child views: an
 * ImageView, a ConstraintLayout, a RecyclerView and five MaterialTextViews. inflate creates the
 * row and delegates to bind. bind finds each child by id in a fixed order and builds the binding
 * only when all eight are present. The RecyclerView is handed out as found; this class sets no
 * adapter or layout manager on it.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class NoteWithAttachmentsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final MaterialTextView tvActionRequired;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvMailed;

  @NonNull
  public final MaterialTextView tvRecipientCount;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private NoteWithAttachmentsListItemBinding(@NonNull CardView rootView, @NonNull ImageView ivPin,
      @NonNull ConstraintLayout layContent, @NonNull RecyclerView rvAttachments,
      @NonNull MaterialTextView tvActionRequired, @NonNull MaterialTextView tvContent,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvMailed,
      @NonNull MaterialTextView tvRecipientCount) {
    this.rootView = rootView;
    this.ivPin = ivPin;
    this.layContent = layContent;
    this.rvAttachments = rvAttachments;
    this.tvActionRequired = tvActionRequired;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMailed = tvMailed;
    this.tvRecipientCount = tvRecipientCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteWithAttachmentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the card has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteWithAttachmentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens through addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.note_with_attachments_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteWithAttachmentsListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in field order, and each one overwrites id before its check, so at a break
    // id names the view that was being searched for.
    missingId: {
      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      // The declared type is RecyclerView, so a view of another class under rv_attachments throws
      // ClassCastException here instead of being reported as missing.
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tv_action_required;
      MaterialTextView tvActionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRequired == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mailed;
      MaterialTextView tvMailed = ViewBindings.findChildViewById(rootView, id);
      if (tvMailed == null) {
        break missingId;
      }

      id = R.id.tv_recipient_count;
      MaterialTextView tvRecipientCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientCount == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView.
      return new NoteWithAttachmentsListItemBinding((CardView) rootView, ivPin, layContent,
          rvAttachments, tvActionRequired, tvContent, tvDate, tvMailed, tvRecipientCount);
    }
    // With eight checks, a missing tv_recipient_count is reported only after the seven before it
    // pass. If tv_date is also missing, the message names tv_date alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
