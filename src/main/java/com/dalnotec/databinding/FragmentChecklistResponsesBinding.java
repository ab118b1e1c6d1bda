/*
 * Wraps the fragment_checklist_responses layout, rooted in a ConstraintLayout, in an object with
 * typed fields for a header, a response list, a progress spinner and a toolbar. The root itself is
 * also exposed as checkListResponseContainer. The inflate overloads create the views and call
 * bind, which requires the four children in order and throws naming the first one missing.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentChecklistResponsesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout checkListResponseContainer;

  @NonNull
  public final MaterialTextView checkListResponseHeader;

  @NonNull
  public final RecyclerView checkListResponseRecyclerView;

  @NonNull
  public final ProgressBar checkListResponseSpinner;

  @NonNull
  public final MaterialToolbar checkListToolbar;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * the container.
   */
  private FragmentChecklistResponsesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkListResponseContainer,
      @NonNull MaterialTextView checkListResponseHeader,
      @NonNull RecyclerView checkListResponseRecyclerView,
      @NonNull ProgressBar checkListResponseSpinner, @NonNull MaterialToolbar checkListToolbar) {
    this.rootView = rootView;
    this.checkListResponseContainer = checkListResponseContainer;
    this.checkListResponseHeader = checkListResponseHeader;
    this.checkListResponseRecyclerView = checkListResponseRecyclerView;
    this.checkListResponseSpinner = checkListResponseSpinner;
    this.checkListToolbar = checkListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added in the next step when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checklist_responses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistResponsesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container comes from casting the root, so it cannot trigger a break; a root of another
      // type throws a ClassCastException before any child is looked up.
      ConstraintLayout checkListResponseContainer = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it on the failed view: if the header is
      // found but the recycler view is not, id holds R.id.checkListResponseRecyclerView and the
      // spinner and toolbar are never searched.
      id = R.id.checkListResponseHeader;
      MaterialTextView checkListResponseHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkListResponseHeader == null) {
        break missingId;
      }

      id = R.id.checkListResponseRecyclerView;
      RecyclerView checkListResponseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkListResponseRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkListResponseSpinner;
      ProgressBar checkListResponseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (checkListResponseSpinner == null) {
        break missingId;
      }

      id = R.id.checkListToolbar;
      MaterialToolbar checkListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkListToolbar == null) {
        break missingId;
      }

      // The root is cast again here for rootView; both casts act on the same object, so the two
      // fields cannot diverge.
      return new FragmentChecklistResponsesBinding((ConstraintLayout) rootView,
          checkListResponseContainer, checkListResponseHeader, checkListResponseRecyclerView,
          checkListResponseSpinner, checkListToolbar);
    }
    // Looks up the resource name of the failed id so the exception states which layout view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
