/*
 * Binds the fragment_work_orders layout: a RelativeLayout root holding two buttons, a top
 * container, an empty-state group with image and text, a SwipyRefreshLayout, a RecyclerView and a
 * toolbar. Both inflate overloads end in bind. bind looks up each child id in order and throws on
 * the first one that is missing. Unlike the other fields, root is taken from the top view itself,
 * so root and getRoot return the same object.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentWorkOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SwipyRefreshLayout laySwipe;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, exposed as a public field so callers can use it without calling
   * getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvEmpty;

  private FragmentWorkOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCreate, @NonNull MaterialButton btnFilter,
      @NonNull LinearLayout containerTop, @NonNull RelativeLayout emptyView,
      @NonNull ImageView ivEmpty, @NonNull SwipyRefreshLayout laySwipe,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvEmpty) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnFilter = btnFilter;
    this.containerTop = containerTop;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.laySwipe = laySwipe;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root carries no XML layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below so that inflate returns the layout root rather than
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_work_orders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves its id in id and jumps past the return to the
    // error path.
    missingId: {
      // Some id constants are snake_case (btn_create, container_top, recycler_view) while the Java
      // fields are camelCase, so a field name cannot be used to guess its id.
      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.container_top;
      LinearLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      // The declared type must match the view's class in the layout, or the implicit cast in the
      // lookup throws ClassCastException.
      SwipyRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root comes from a cast rather than a lookup, so it has no missing-id check; a root that is
      // not a RelativeLayout throws ClassCastException here, before toolbar and tvEmpty are
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // rootView ends up in two slots: the private field behind getRoot and the public root field.
      return new FragmentWorkOrdersBinding((RelativeLayout) rootView, btnCreate, btnFilter,
          containerTop, emptyView, ivEmpty, laySwipe, recyclerView, root, toolbar, tvEmpty);
    }
    // The id left by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
