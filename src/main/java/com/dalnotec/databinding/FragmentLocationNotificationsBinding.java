/*
 * Binds the fragment_location_notifications layout, exposing two action buttons, an empty-state
 * label, the notifications list and the toolbar as typed fields. inflate builds the tree and
 * passes it to bind. bind finds the five required children in order and builds the holder through
 * the private constructor, or throws an error that names the first child it could not find.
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
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentLocationNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionAddLocationNotification;

  @NonNull
  public final MaterialButton actionTurnOnNotifications;

  @NonNull
  public final MaterialTextView emptyLabel;

  /**
   * The notifications list and emptyLabel are separate views; nothing here sets their visibility,
   * so switching between them is left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView locationNotifications;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLocationNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionAddLocationNotification,
      @NonNull MaterialButton actionTurnOnNotifications, @NonNull MaterialTextView emptyLabel,
      @NonNull RecyclerView locationNotifications, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionAddLocationNotification = actionAddLocationNotification;
    this.actionTurnOnNotifications = actionTurnOnNotifications;
    this.emptyLabel = emptyLabel;
    this.locationNotifications = locationNotifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The top-level ConstraintLayout; all five public views are found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentLocationNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value it returns is the layout root and can go
    // straight to bind.
    View root = inflater.inflate(R.layout.fragment_location_notifications, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationNotificationsBinding bind(@NonNull View rootView) {
    // Records each id before it is looked up, so a failed lookup leaves the id of the missing view
    // here.
    int id;
    missingId: {
      id = R.id.actionAddLocationNotification;
      MaterialButton actionAddLocationNotification = ViewBindings.findChildViewById(rootView, id);
      if (actionAddLocationNotification == null) {
        break missingId;
      }

      id = R.id.actionTurnOnNotifications;
      MaterialButton actionTurnOnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (actionTurnOnNotifications == null) {
        break missingId;
      }

      id = R.id.emptyLabel;
      MaterialTextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.locationNotifications;
      RecyclerView locationNotifications = ViewBindings.findChildViewById(rootView, id);
      if (locationNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the given root to be a
      // ConstraintLayout.
      return new FragmentLocationNotificationsBinding((ConstraintLayout) rootView,
          actionAddLocationNotification, actionTurnOnNotifications, emptyLabel,
          locationNotifications, toolbar);
    }
    // Example: if emptyLabel is absent but both buttons exist, id holds R.id.emptyLabel and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
