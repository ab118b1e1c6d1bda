/*
 * Connects the activity_wo_advanced layout, a DrawerLayout root, to a count text view, a fragment
 * frame, a RelativeLayout panel and a toolbar. bind checks count_wo_panel, then casts the root to
 * DrawerLayout, then checks the remaining three ids in order. The first missing view raises an
 * exception naming its id. The drawerLayout field and the private root end up as the same object.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ActivityWoAdvancedBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found by the id count_wo_panel, and it must be a MaterialTextView.
   */
  @NonNull
  public final MaterialTextView countWoPanel;

  /**
   * The same reference as rootView, filled by casting the root inside bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RelativeLayout infoWoController;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The six arguments follow field order; the types differ, so a wrong order would not compile.
   */
  private ActivityWoAdvancedBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialTextView countWoPanel, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragment, @NonNull RelativeLayout infoWoController,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.countWoPanel = countWoPanel;
    this.drawerLayout = drawerLayout;
    this.fragment = fragment;
    this.infoWoController = infoWoController;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWoAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWoAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching through addView happens when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wo_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWoAdvancedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing count panel is reported even when the
      // root has the wrong type.
      id = R.id.count_wo_panel;
      MaterialTextView countWoPanel = ViewBindings.findChildViewById(rootView, id);
      if (countWoPanel == null) {
        break missingId;
      }

      // The cast sits between lookups: with count_wo_panel present, a non-DrawerLayout root throws
      // ClassCastException before fragment is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.info_wo_controller;
      // info_wo_controller must be a RelativeLayout; a view of another type under that id is not
      // treated as missing.
      RelativeLayout infoWoController = ViewBindings.findChildViewById(rootView, id);
      if (infoWoController == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again and stored as both rootView and drawerLayout.
      return new ActivityWoAdvancedBinding((DrawerLayout) rootView, countWoPanel, drawerLayout,
          fragment, infoWoController, toolbar);
    }
    // For example, if only info_wo_controller is absent, the message ends with a name of the form
    // package:id/info_wo_controller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
