/*
 * Holds typed references to the views of the fragment_notification_details layout for the code
 * that drives that screen. inflate creates the view tree, optionally adds it to a parent, and then
 * calls bind. bind resolves five child views by ID in a fixed order. It either builds the binding
 * with all of them or throws a NullPointerException naming the first ID it could not find. The
 * ConstraintLayout root stays private and is reached through getRoot.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionSave;

  @NonNull
  public final MaterialTextView headerLabel;

  /**
   * Bound as the TextInputLayout wrapper, not as the text field inside it; this class keeps no
   * field for that inner field.
   */
  @NonNull
  public final TextInputLayout locationSelectAction;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionSave, @NonNull MaterialTextView headerLabel,
      @NonNull TextInputLayout locationSelectAction, @NonNull RecyclerView notifications,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionSave = actionSave;
    this.headerLabel = headerLabel;
    this.locationSelectAction = locationSelectAction;
    this.notifications = notifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The form without a parent: the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself; the addView below does
    // the attaching, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block, skipping the constructor;
    // id then names the view that was missing.
    missingId: {
      id = R.id.actionSave;
      MaterialButton actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      MaterialTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.locationSelectAction;
      TextInputLayout locationSelectAction = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectAction == null) {
        break missingId;
      }

      id = R.id.notifications;
      RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here,
      // after all five lookups passed.
      return new FragmentNotificationDetailsBinding((ConstraintLayout) rootView, actionSave,
          headerLabel, locationSelectAction, notifications, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
