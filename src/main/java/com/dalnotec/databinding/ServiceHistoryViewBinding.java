/*
 * Binds the service_history_view layout: a see-more text view and a RecyclerView are found by id,
 * and the root LinearLayoutCompat is exposed again as container. inflate creates the tree and
 * defers to bind. bind throws a NullPointerException naming the first missing child id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ServiceHistoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView buttonSeeMore;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView listView;

  private ServiceHistoryViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView buttonSeeMore, @NonNull LinearLayoutCompat container,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.buttonSeeMore = buttonSeeMore;
    this.container = container;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is added below when attachToParent is set,
    // and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.service_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHistoryViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Checks run buttonSeeMore first, then listView; the first absent one is the id reported.
      id = R.id.buttonSeeMore;
      MaterialTextView buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
        break missingId;
      }

      // The cast happens between the two lookups. A wrongly typed root whose buttonSeeMore is
      // missing fails with the NullPointerException first; otherwise it fails here with a
      // ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new ServiceHistoryViewBinding((LinearLayoutCompat) rootView, buttonSeeMore, container,
          listView);
    }
    // Only reached through a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
