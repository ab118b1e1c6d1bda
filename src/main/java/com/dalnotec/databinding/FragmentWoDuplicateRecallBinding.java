/*
 * Binds the fragment_wo_duplicate_recall layout: a ConstraintLayout root holding an included
 * button bar, a SwipyRefreshLayout, a toolbar and the workOrdersList RecyclerView. bind looks up
 * the four children in order and stops at the first one missing, throwing with its resource name.
 * The included bar is exposed as a ButtonControlCreateWorkOrderBinding, so its inner views are
 * reached through buttonsLayout rather than through fields of this class.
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
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentWoDuplicateRecallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object of the included layout, not the included View itself.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding buttonsLayout;

  @NonNull
  public final SwipyRefreshLayout laySwipe;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView workOrdersList;

  private FragmentWoDuplicateRecallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonControlCreateWorkOrderBinding buttonsLayout,
      @NonNull SwipyRefreshLayout laySwipe, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView workOrdersList) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.laySwipe = laySwipe;
    this.toolbar = toolbar;
    this.workOrdersList = workOrdersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoDuplicateRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoDuplicateRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wo_duplicate_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoDuplicateRecallBinding bind(@NonNull View rootView) {
    // At each step id records the view being looked for. After a break it names the one that was
    // missing, for example R.id.toolbar when only the toolbar is absent.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The include's root is found as a plain View and wrapped straight away. Any exception from
      // that bind call is therefore thrown before laySwipe, toolbar and workOrdersList are looked
      // up.
      ButtonControlCreateWorkOrderBinding binding_buttonsLayout = ButtonControlCreateWorkOrderBinding.bind(buttonsLayout);

      id = R.id.laySwipe;
      SwipyRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workOrdersList;
      RecyclerView workOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (workOrdersList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWoDuplicateRecallBinding((ConstraintLayout) rootView,
          binding_buttonsLayout, laySwipe, toolbar, workOrdersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
