/*
 * Binds the views of the part-list fragment layout to typed, final fields so callers skip repeated
 * id lookups. Callers either call inflate, which builds the tree from R.layout.fragment_part_list
 * and hands it to bind, or call bind on a tree they already hold. bind resolves eleven child views
 * in a fixed order and throws on the first one that is absent, so an instance exists only when
 * every field is non-null. The binding keeps no other state, and getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentPartListBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final EditText etSearchPart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SwipyRefreshLayout laySwipe;

  @NonNull
  public final RelativeLayout rlSelector;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final Space spacer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvEmpty;

  @NonNull
  public final MaterialTextView tvSelection;

  /**
   * Private, so bind is the only path to an instance; the constructor stores each looked-up view
   * as is and does no checks of its own.
   */
  private FragmentPartListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull EditText etSearchPart,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEmpty,
      @NonNull SwipyRefreshLayout laySwipe, @NonNull RelativeLayout rlSelector,
      @NonNull RecyclerView rvParts, @NonNull Space spacer, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvEmpty, @NonNull MaterialTextView tvSelection) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearchPart = etSearchPart;
    this.ivArrow = ivArrow;
    this.ivEmpty = ivEmpty;
    this.laySwipe = laySwipe;
    this.rlSelector = rlSelector;
    this.rvParts = rvParts;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is left
    // false and done below, so the call returns this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_part_list, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emptyView;
      // findChildViewById searches only the children of rootView, not rootView itself; a view that
      // has this id but another class fails the assignment with ClassCastException.
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etSearchPart;
      EditText etSearchPart = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPart == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipyRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.rlSelector;
      RelativeLayout rlSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlSelector == null) {
        break missingId;
      }

      id = R.id.rvParts;
      RecyclerView rvParts = ViewBindings.findChildViewById(rootView, id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      MaterialTextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // By this point all eleven lookups returned non-null, and the cast requires the layout's
      // root to be a RelativeLayout.
      return new FragmentPartListBinding((RelativeLayout) rootView, emptyView, etSearchPart,
          ivArrow, ivEmpty, laySwipe, rlSelector, rvParts, spacer, toolbar, tvEmpty, tvSelection);
    }
    // Reached only by a break, so id holds the first missing view in lookup order; if tvEmpty and
    // tvSelection were both absent, the message would name tvEmpty, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
