/*
 * Inflates the interactive troubleshooting screen layout, or wraps a root view that is already
 * inflated, and hands back typed references to its label, list, button panel and toolbar. Both
 * inflate overloads end in bind. bind looks up every required child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The button panel is held as
 * its own nested binding, built from the child view found under that id, rather than as a plain
 * view. The layout root must be a ConstraintLayout, because bind casts it to one.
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

public final class FragmentInteractiveTroubleshootingBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind after a cast. It is the only private field, and callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView interactiveTroubleshootingLabel;

  @NonNull
  public final RecyclerView interactiveTroubleshootingList;

  /**
   * Nested binding for the included button panel, so the panel's children are reached through this
   * object rather than through a bare view.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInteractiveTroubleshootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView interactiveTroubleshootingLabel,
      @NonNull RecyclerView interactiveTroubleshootingList,
      @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.interactiveTroubleshootingLabel = interactiveTroubleshootingLabel;
    this.interactiveTroubleshootingList = interactiveTroubleshootingList;
    this.layButtonsPanel = layButtonsPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveTroubleshootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new view detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveTroubleshootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. Any
    // attaching is then done by hand just below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_interactive_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveTroubleshootingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.interactiveTroubleshootingLabel;
      // The result is cast to MaterialTextView on assignment. A view of another class under this
      // id therefore fails with a ClassCastException, not with the missing-view error below.
      MaterialTextView interactiveTroubleshootingLabel = ViewBindings.findChildViewById(rootView, id);
      if (interactiveTroubleshootingLabel == null) {
        break missingId;
      }

      id = R.id.interactiveTroubleshootingList;
      RecyclerView interactiveTroubleshootingList = ViewBindings.findChildViewById(rootView, id);
      if (interactiveTroubleshootingList == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      // The panel's own bind runs here, before the toolbar is checked, and anything it throws is
      // not caught in this method.
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws a
      // ClassCastException after all four lookups have succeeded.
      return new FragmentInteractiveTroubleshootingBinding((ConstraintLayout) rootView,
          interactiveTroubleshootingLabel, interactiveTroubleshootingList, binding_layButtonsPanel,
          toolbar);
    }
    // id still holds the last id tried. For example, if the label is found but the list is not,
    // the message ends with the resource name for interactiveTroubleshootingList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
