/*
 * Wraps the item_notification_sub_header layout: a FrameLayout root holding one MaterialTextView
 * exposed as label. The inflate overloads end in bind. bind finds label by id under the root and
 * builds the binding only if that lookup succeeds; otherwise it throws, naming the missing id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ItemNotificationSubHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView label;

  /**
   * Private, so a binding exists only once bind has confirmed label is present.
   */
  private ItemNotificationSubHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view the FrameLayout that
    // bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSubHeaderBinding bind(@NonNull View rootView) {
    // The lookup records its id so the error can name the missing view.
    int id;
    // A null lookup breaks out of the block to the error path below, with id still set to the
    // label id.
    missingId: {
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup, so a root of another type that does
      // contain the label fails here with ClassCastException.
      return new ItemNotificationSubHeaderBinding((FrameLayout) rootView, label);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
