/*
 * Binds the list_item_check_list_question layout, a LinearLayout root holding a MaterialTextView
 * and a divider View. inflate builds the tree and hands it to bind, which resolves both children
 * by id and throws, naming the first missing one, if either is absent.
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

public final class ListItemCheckListQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView itemCheckListQuestion;

  @NonNull
  public final View vDivider;

  private ListItemCheckListQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView itemCheckListQuestion, @NonNull View vDivider) {
    this.rootView = rootView;
    this.itemCheckListQuestion = itemCheckListQuestion;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_check_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckListQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemCheckListQuestion;
      MaterialTextView itemCheckListQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckListQuestion == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as plain View, so any view class under v_divider is accepted; only its absence makes
      // bind fail.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException.
      return new ListItemCheckListQuestionBinding((LinearLayout) rootView, itemCheckListQuestion,
          vDivider);
    }
    // id still holds the id that failed. If both views are missing, it holds
    // itemCheckListQuestion, because that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
