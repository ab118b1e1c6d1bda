/*
 * Holds references to the six child views of a task row, so an adapter can set texts and status
 * icons without repeated id searches. Inflation ends in bind, which resolves every child or throws
 * naming the first one missing, so an instance always has all six views. The root must be a
 * LinearLayout for the final cast.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds task_list_item_view: one task of a work order.
 */
public final class TaskListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView countView;

  @NonNull
  public final ImageView imageAssetTag;

  @NonNull
  public final ImageView imageConfirmState;

  @NonNull
  public final ImageView imageWorkStatus;

  @NonNull
  public final MaterialTextView taskNameView;

  @NonNull
  public final MaterialTextView taskTypeNameView;

  private TaskListItemViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView countView, @NonNull ImageView imageAssetTag, @NonNull ImageView imageConfirmState, @NonNull ImageView imageWorkStatus, @NonNull MaterialTextView taskNameView, @NonNull MaterialTextView taskTypeNameView) {
    this.rootView = rootView;
    this.countView = countView;
    this.imageAssetTag = imageAssetTag;
    this.imageConfirmState = imageConfirmState;
    this.imageWorkStatus = imageWorkStatus;
    this.taskNameView = taskNameView;
    this.taskTypeNameView = taskTypeNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, so parent only shapes layout parameters. The view is added by hand when
   * attachToParent is true, which throws at addView if parent is null.
   */
  @NonNull
  public static TaskListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order imageWorkStatus, taskNameView, taskTypeNameView, countView,
   * imageAssetTag, imageConfirmState. So with countView and imageConfirmState both absent, the
   * exception names countView.
   */
  @NonNull
  public static TaskListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.imageWorkStatus;
      ImageView imageWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkStatus == null) {
        break missingId;
      }

      id = R.id.taskNameView;
      MaterialTextView taskNameView = ViewBindings.findChildViewById(rootView, id);
      if (taskNameView == null) {
        break missingId;
      }

      id = R.id.taskTypeNameView;
      MaterialTextView taskTypeNameView = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeNameView == null) {
        break missingId;
      }

      id = R.id.countView;
      MaterialTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.imageAssetTag;
      ImageView imageAssetTag = ViewBindings.findChildViewById(rootView, id);
      if (imageAssetTag == null) {
        break missingId;
      }

      id = R.id.imageConfirmState;
      ImageView imageConfirmState = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmState == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order, not the lookup order. Swapping two
      // of the same type, such as the three ImageViews, would still compile but bind the wrong
      // views.
      return new TaskListItemViewBinding((LinearLayout) rootView, countView, imageAssetTag, imageConfirmState, imageWorkStatus, taskNameView, taskTypeNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
