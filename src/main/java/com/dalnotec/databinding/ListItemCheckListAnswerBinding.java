/*
 * Holds typed references to the views of the list_item_check_list_answer layout: a
 * ConstraintLayout root and seven child views. Callers get an instance in one of two ways. The
 * inflate overloads build the view tree and pass it to bind, or a caller can call bind directly on
 * a tree that is already inflated. bind looks up each child id in a fixed order and either returns
 * a binding with every view filled in or throws, so every public field is non-null once an
 * instance exists.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ListItemCheckListAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final MaterialTextView checkListPhotosCount;

  @NonNull
  public final ImageView checkListResponseThumbnail;

  @NonNull
  public final ProgressBar checkListResponseThumbnailProgress;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final MaterialTextView responseAnswer;

  @NonNull
  public final MaterialTextView responseAnswerValue;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ListItemCheckListAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImg, @NonNull MaterialTextView checkListPhotosCount,
      @NonNull ImageView checkListResponseThumbnail,
      @NonNull ProgressBar checkListResponseThumbnailProgress, @NonNull ImageView ivChevron,
      @NonNull MaterialTextView responseAnswer, @NonNull MaterialTextView responseAnswerValue) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.checkListPhotosCount = checkListPhotosCount;
    this.checkListResponseThumbnail = checkListResponseThumbnail;
    this.checkListResponseThumbnailProgress = checkListResponseThumbnailProgress;
    this.ivChevron = ivChevron;
    this.responseAnswer = responseAnswer;
    this.responseAnswerValue = responseAnswerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckListAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and the inflater has no parent to
    // build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckListAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create matching layout params, and
    // attaching is done separately below. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_check_list_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckListAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_img;
      // findChildViewById searches the views below the root, not the root itself. The assignment
      // casts the result, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.checkListPhotosCount;
      MaterialTextView checkListPhotosCount = ViewBindings.findChildViewById(rootView, id);
      if (checkListPhotosCount == null) {
        break missingId;
      }

      id = R.id.checkListResponseThumbnail;
      ImageView checkListResponseThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (checkListResponseThumbnail == null) {
        break missingId;
      }

      id = R.id.checkListResponseThumbnailProgress;
      ProgressBar checkListResponseThumbnailProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkListResponseThumbnailProgress == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.responseAnswer;
      MaterialTextView responseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (responseAnswer == null) {
        break missingId;
      }

      id = R.id.responseAnswerValue;
      MaterialTextView responseAnswerValue = ViewBindings.findChildViewById(rootView, id);
      if (responseAnswerValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ListItemCheckListAnswerBinding((ConstraintLayout) rootView, cardImg,
          checkListPhotosCount, checkListResponseThumbnail, checkListResponseThumbnailProgress,
          ivChevron, responseAnswer, responseAnswerValue);
    }
    // Reached only through a break, with id holding the first lookup that failed in the order
    // above. For example, if iv_chevron is absent, the four earlier lookups pass and the message
    // ends with its full resource name, such as <package>:id/iv_chevron.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
