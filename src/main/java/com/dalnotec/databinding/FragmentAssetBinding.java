/*
 * Wraps the asset choice step layout: a toolbar, the asset list and the shared button row. bind
 * finds the children by id, binds the row through ButtonControlCreateWorkOrderBinding and throws
 * naming the first view it cannot find.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalnotec.R;

/**
 * Binds fragment_asset: the asset choice step of the create-work-order flow.
 */
public final class FragmentAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView assets;

  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAssetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView assets, @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.assets = assets;
    this.layButtonsPanel = layButtonsPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is attached to it
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, assets, layButtonsPanel. With toolbar and assets both missing, the
    // message names toolbar.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.assets;
      RecyclerView assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      // Kept as a plain View, because the nested binding performs the typed lookups of its
      // buttons.
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      // Can throw on its own, naming btnCancel, btnDone or btnSolved, when the row lacks one of
      // them.
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      // Root cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentAssetBinding((LinearLayout) rootView, assets, binding_layButtonsPanel, toolbar);
    }
    // id holds the lookup that failed, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
