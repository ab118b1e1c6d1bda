/*
 * Wraps the fragment_attribute_list layout in a holder for its root ConstraintLayout, a
 * RecyclerView and a toolbar. inflate builds the view tree and calls bind. bind finds both
 * children by id and throws a NullPointerException with the resource name of the first one absent.
 * Only bind calls the private constructor, so both fields are always set.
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
import com.dalnotec.R;

public final class FragmentAttributeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assetItems;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAttributeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assetItems, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.assetItems = assetItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation so that bind receives the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_attribute_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributeListBinding bind(@NonNull View rootView) {
    int id;
    // If assetItems is missing, the block is left with id still set to R.id.assetItems, and
    // toolbar is never searched for.
    missingId: {
      id = R.id.assetItems;
      RecyclerView assetItems = ViewBindings.findChildViewById(rootView, id);
      if (assetItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentAttributeListBinding((ConstraintLayout) rootView, assetItems, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
