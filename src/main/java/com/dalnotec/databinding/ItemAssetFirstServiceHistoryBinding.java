/*
 * Inflates or wraps the item_asset_first_service_history layout and exposes its title, its
 * see-more text view and its RecyclerView as typed final fields. Both inflate overloads end in
 * bind, which looks up each child by id and either builds the binding or throws, so a caller never
 * gets a binding with a null field. The root is held privately and handed out by getRoot as a
 * LinearLayoutCompat.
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

public final class ItemAssetFirstServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView buttonSeeMore;

  @NonNull
  public final RecyclerView expandableItemsList;

  @NonNull
  public final MaterialTextView title;

  private ItemAssetFirstServiceHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView buttonSeeMore, @NonNull RecyclerView expandableItemsList,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonSeeMore = buttonSeeMore;
    this.expandableItemsList = expandableItemsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFirstServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFirstServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params to the root
    // without attaching it, and makes inflate return the layout's own root rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_asset_first_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFirstServiceHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is left by break at the first lookup that returns null; id still holds
    // that view's id and control falls to the throw, so only reaching the return means all three
    // views exist.
    missingId: {
      id = R.id.buttonSeeMore;
      MaterialTextView buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
        break missingId;
      }

      id = R.id.expandableItemsList;
      RecyclerView expandableItemsList = ViewBindings.findChildViewById(rootView, id);
      if (expandableItemsList == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new ItemAssetFirstServiceHistoryBinding((LinearLayoutCompat) rootView, buttonSeeMore,
          expandableItemsList, title);
    }
    // getResourceName turns the integer id back into its package:type/name form, so a missing
    // title is reported by a name ending in id/title rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
