/*
 * Holds typed references to the views of the scfeatures_fragment_store_choice layout for the
 * AndroidX view binding contract. inflate builds the view tree and hands it to bind, which looks
 * up each required child by id. Only when all five are found does it call the private constructor;
 * otherwise it throws, naming the first missing id. getRoot returns the LinearLayout that the
 * layout's root must be.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dalnotec.commonfeatures.R;

/**
 * Binds scfeatures_fragment_store_choice: the store choice screen: a label and a sub-label over
 * list and map pages under tabs.
 */
public final class ScfeaturesFragmentStoreChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private ScfeaturesFragmentStoreChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull ViewPager2 pager, @NonNull TextView subLabel, @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.label = label;
    this.pager = pager;
    this.subLabel = subLabel;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentStoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentStoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent shape the layout params; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.scfeatures_fragment_store_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentStoreChoiceBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so when a lookup fails the error names that view; for
    // example, a missing tabs view leaves id at R.id.tabs.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; only the return inside
    // ends bind normally.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.subLabel;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root of another view type throws a
      // ClassCastException here.
      return new ScfeaturesFragmentStoreChoiceBinding((LinearLayout) rootView, label, pager, subLabel, tabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
