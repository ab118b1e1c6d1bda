/*
 * Inflates a ConstraintLayout holding title, data-center and environment text views, and keeps
 * typed references to the three. The layout is inflated as its own root and added to a parent only
 * on request. It is then passed to bind, which looks up the three ids and casts the root to
 * ConstraintLayout.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ViewDataCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDatacenter;

  @NonNull
  public final MaterialTextView tvEnvironment;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewDataCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDatacenter, @NonNull MaterialTextView tvEnvironment,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvDatacenter = tvDatacenter;
    this.tvEnvironment = tvEnvironment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view. Adding happens below, only when requested, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_datacenter;
      MaterialTextView tvDatacenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDatacenter == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      MaterialTextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even when all three children are found, this cast throws a ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ViewDataCenterBinding((ConstraintLayout) rootView, tvDatacenter, tvEnvironment,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
