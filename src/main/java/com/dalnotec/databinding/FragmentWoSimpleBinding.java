/*
 * Binds the fragment_wo_simple layout: a ConstraintLayout root with a count text view, a
 * FragmentContainerView and a toolbar. The inflate overloads differ only in whether a parent is
 * supplied and whether the root is added to it. Both call bind, which resolves the three views by
 * id in a fixed order and throws on the first one absent.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentWoSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView countWoPanel;

  /**
   * Only the container view is bound here; this class neither adds nor looks up a fragment inside
   * it.
   */
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentWoSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView countWoPanel, @NonNull FragmentContainerView fragment,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.countWoPanel = countWoPanel;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The root is added, if at all, by the branch
    // below, after inflation and before bind.
    View root = inflater.inflate(R.layout.fragment_wo_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoSimpleBinding bind(@NonNull View rootView) {
    // After a break, id is the first of count_wo_panel, fragment and toolbar that was not found.
    // For example, with only fragment missing, the message names fragment and toolbar is never
    // looked up.
    int id;
    missingId: {
      id = R.id.count_wo_panel;
      MaterialTextView countWoPanel = ViewBindings.findChildViewById(rootView, id);
      if (countWoPanel == null) {
        break missingId;
      }

      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentWoSimpleBinding((ConstraintLayout) rootView, countWoPanel, fragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
