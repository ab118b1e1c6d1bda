/*
 * Connects the activity_wo_details_modal layout, a ConstraintLayout root, to a done button, a
 * fragment frame and a toolbar. inflate builds the tree, and bind looks up the three children by
 * id in that order. It fails on the first missing one and only then casts the root. The private
 * constructor stores the references, so instances come only from bind or inflate.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class ActivityWoDetailsModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id btnDone, in camelCase, unlike the other ids in this layout.
   */
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityWoDetailsModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull FrameLayout fragment,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWoDetailsModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWoDetailsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout gets params from parent, but it is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wo_details_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWoDetailsModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btnDone, fragment, toolbar. If several are missing, the earliest one in this order
    // is the one named in the error.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a missing child is reported before a
      // non-ConstraintLayout root would throw ClassCastException.
      return new ActivityWoDetailsModalBinding((ConstraintLayout) rootView, btnDone, fragment,
          toolbar);
    }
    // For example, with btnDone present but the frame missing, id is R.id.fragment and the message
    // ends with package:id/fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
