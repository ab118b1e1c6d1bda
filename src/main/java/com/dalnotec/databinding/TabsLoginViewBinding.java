/*
 * Binds the tabs_login_view layout, exposing its three MaterialTextView tabs under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds first_login_tab,
 * second_login_tab and third_login_tab in that order, and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class TabsLoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView firstLoginTab;

  @NonNull
  public final MaterialTextView secondLoginTab;

  @NonNull
  public final MaterialTextView thirdLoginTab;

  /**
   * Private: only bind creates instances, after all three tabs were found non-null.
   */
  private TabsLoginViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView firstLoginTab, @NonNull MaterialTextView secondLoginTab,
      @NonNull MaterialTextView thirdLoginTab) {
    this.rootView = rootView;
    this.firstLoginTab = firstLoginTab;
    this.secondLoginTab = secondLoginTab;
    this.thirdLoginTab = thirdLoginTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tabs_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsLoginViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if only third_login_tab is absent, the
      // first two lookups pass, id ends as third_login_tab, and the message names it.
      id = R.id.first_login_tab;
      MaterialTextView firstLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (firstLoginTab == null) {
        break missingId;
      }

      id = R.id.second_login_tab;
      MaterialTextView secondLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (secondLoginTab == null) {
        break missingId;
      }

      id = R.id.third_login_tab;
      MaterialTextView thirdLoginTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is tried only after all three tabs were found.
      return new TabsLoginViewBinding((LinearLayout) rootView, firstLoginTab, secondLoginTab,
          thirdLoginTab);
    }
    // getResourceName converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
