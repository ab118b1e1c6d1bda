/*
 * Binds the work_activity_list_item_view layout, a ConstraintLayout row with six text labels and a
 * status image. The inflate overloads produce the unattached root, optionally add it to a parent
 * and hand it to bind, which resolves the seven children by id in a fixed order. The binding is
 * built only when every child is found; otherwise bind throws a NullPointerException naming the
 * first absent id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class WorkActivityListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView duration;

  /**
   * The only child that is not text; every other public field is a MaterialTextView.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final MaterialTextView onSite;

  @NonNull
  public final MaterialTextView resolution;

  @NonNull
  public final MaterialTextView technicianName;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView worktype;

  /**
   * Private, so that every instance passes through the lookups in bind.
   */
  private WorkActivityListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView duration, @NonNull ImageView ivStatus,
      @NonNull MaterialTextView onSite, @NonNull MaterialTextView resolution,
      @NonNull MaterialTextView technicianName, @NonNull MaterialTextView time,
      @NonNull MaterialTextView worktype) {
    this.rootView = rootView;
    this.duration = duration;
    this.ivStatus = ivStatus;
    this.onSite = onSite;
    this.resolution = resolution;
    this.technicianName = technicianName;
    this.time = time;
    this.worktype = worktype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * a given parent only supplies layout params.
   */
  @NonNull
  public static WorkActivityListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.work_activity_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null lookup sets the reported id; for example, if resolution and time are both
    // missing, the exception names resolution because it is checked earlier.
    missingId: {
      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.onSite;
      MaterialTextView onSite = ViewBindings.findChildViewById(rootView, id);
      if (onSite == null) {
        break missingId;
      }

      id = R.id.resolution;
      MaterialTextView resolution = ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      // The field is technicianName but the layout id is technician_name; the exception message
      // shows the id's resource name, not the field name.
      id = R.id.technician_name;
      MaterialTextView technicianName = ViewBindings.findChildViewById(rootView, id);
      if (technicianName == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.worktype;
      MaterialTextView worktype = ViewBindings.findChildViewById(rootView, id);
      if (worktype == null) {
        break missingId;
      }

      // Succeeds only when all seven lookups returned views and rootView is a ConstraintLayout;
      // otherwise the cast throws a ClassCastException.
      return new WorkActivityListItemViewBinding((ConstraintLayout) rootView, duration, ivStatus,
          onSite, resolution, technicianName, time, worktype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
