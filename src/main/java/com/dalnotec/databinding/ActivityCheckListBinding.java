/*
 * Connects the activity_check_list layout to typed fields: a FrameLayout container and a toolbar
 * under a LinearLayout root. inflate creates the tree, and bind resolves the two children and
 * fails fast if either is absent. The private constructor keeps the references, so bind or inflate
 * is the only way to get an instance.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalnotec.R;

public final class ActivityCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout checkListContainer;

  @NonNull
  public final MaterialToolbar checkListToolbar;

  /**
   * Both children arrive here already checked as non-null by bind, so the fields need no null
   * handling later.
   */
  private ActivityCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkListContainer, @NonNull MaterialToolbar checkListToolbar) {
    this.rootView = rootView;
    this.checkListContainer = checkListContainer;
    this.checkListToolbar = checkListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is added to afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // checkListContainer is checked before checkListToolbar. If both are missing, the error names
    // checkListContainer.
    missingId: {
      id = R.id.checkListContainer;
      FrameLayout checkListContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkListContainer == null) {
        break missingId;
      }

      id = R.id.checkListToolbar;
      MaterialToolbar checkListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkListToolbar == null) {
        break missingId;
      }

      // The root is cast only now, so a missing child is reported before a root of the wrong type
      // would throw ClassCastException.
      return new ActivityCheckListBinding((LinearLayout) rootView, checkListContainer,
          checkListToolbar);
    }
    // The int id becomes a readable name, for example package:id/checkListToolbar when only the
    // toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
