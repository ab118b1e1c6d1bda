/*
 * Adds a layout containing a pass button into the caller's parent and binds that button, with the
 * parent serving as root. bind throws an exception naming the passAction id when no such child
 * exists beneath the view it is given.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class ViewPassFailButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton passAction;

  private ViewPassFailButtonBinding(@NonNull View rootView, @NonNull MaterialButton passAction) {
    this.rootView = rootView;
    this.passAction = passAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassFailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced, so a null parent is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the button is looked up beneath
    // parent.
    inflater.inflate(R.layout.view_pass_fail_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPassFailButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path below can only ever report passAction.
      id = R.id.passAction;
      MaterialButton passAction = ViewBindings.findChildViewById(rootView, id);
      if (passAction == null) {
        break missingId;
      }

      return new ViewPassFailButtonBinding(rootView, passAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
