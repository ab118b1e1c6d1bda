/*
 * Wraps the fragment_search_asset_fragment layout in a holder with typed fields for a text view, a
 * RecyclerView and a toolbar. inflate creates the view tree and passes it to bind. bind looks up
 * each view under the given root and builds the holder only when all three are found; otherwise it
 * throws naming the first one absent.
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
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentSearchAssetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView attentionText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSearchAssetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView attentionText, @NonNull RecyclerView listView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.attentionText = attentionText;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAssetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the caller receives a detached
    // root to add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAssetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_asset_fragment, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attaching needs a non-null parent even though the
      // parameter is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAssetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attention_text;
      MaterialTextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first absent view. If listView is missing,
      // toolbar is never searched.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentSearchAssetFragmentBinding((ConstraintLayout) rootView, attentionText,
          listView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
