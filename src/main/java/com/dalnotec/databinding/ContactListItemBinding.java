/*
 * Wraps the contact list row layout, giving typed access to the technician name, acceptance text
 * and phone view. inflate ends in bind, which finds each child by id under the root and throws
 * naming the first one it cannot find.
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

import com.dalnotec.scui.custom.SCUITextAwesome;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds contact_list_item: a technician row: name, acceptance mark and phone action.
 */
public final class ContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView accepted;

  @NonNull
  public final SCUITextAwesome phoneView;

  @NonNull
  public final MaterialTextView technicianName;

  private ContactListItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView accepted, @NonNull SCUITextAwesome phoneView, @NonNull MaterialTextView technicianName) {
    this.rootView = rootView;
    this.accepted = accepted;
    this.phoneView = phoneView;
    this.technicianName = technicianName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is added to it in the
    // next step when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed.
    missingId: {
      id = R.id.accepted;
      MaterialTextView accepted = ViewBindings.findChildViewById(rootView, id);
      if (accepted == null) {
        break missingId;
      }

      // The resource id is phone_view while the field is phoneView. Renaming the id in the layout
      // changes this lookup, not the field name.
      id = R.id.phone_view;
      SCUITextAwesome phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.technician_name;
      MaterialTextView technicianName = ViewBindings.findChildViewById(rootView, id);
      if (technicianName == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a different root type in the layout throws ClassCastException.
      return new ContactListItemBinding((LinearLayout) rootView, accepted, phoneView, technicianName);
    }
    // Only reached by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
