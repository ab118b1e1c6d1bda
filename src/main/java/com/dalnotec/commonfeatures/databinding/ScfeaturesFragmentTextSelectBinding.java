/*
 * Holds typed references to the views of scfeatures_fragment_text_select: a SearchToolbar, a
 * RecyclerView list, a StatusView, an included progress layout and an apply button, under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds each child by id
 * and wraps the included layout in its own binding. It builds this binding only if every lookup
 * succeeds; otherwise it throws, naming the missing id.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.uikit.view.SearchToolbar;
import com.dalnotec.uikit.view.StatusView;
import com.google.android.material.button.MaterialButton;
import com.dalnotec.commonfeatures.R;

/**
 * Binds scfeatures_fragment_text_select: the text choice screen: a searchable list with an apply button.
 */
public final class ScfeaturesFragmentTextSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyAction;

  @NonNull
  public final StatusView statusView;

  /**
   * A nested binding rather than a view, because the id points at an included layout with its own
   * binding class.
   */
  @NonNull
  public final ScfeaturesViewProgressBarInCenterBinding testSelectProgress;

  @NonNull
  public final RecyclerView textList;

  @NonNull
  public final SearchToolbar toolbar;

  private ScfeaturesFragmentTextSelectBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton applyAction, @NonNull StatusView statusView, @NonNull ScfeaturesViewProgressBarInCenterBinding testSelectProgress, @NonNull RecyclerView textList, @NonNull SearchToolbar toolbar) {
    this.rootView = rootView;
    this.applyAction = applyAction;
    this.statusView = statusView;
    this.testSelectProgress = testSelectProgress;
    this.textList = textList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scfeatures_fragment_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentTextSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the thrown message names the view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textList;
      RecyclerView textList = ViewBindings.findChildViewById(rootView, id);
      if (textList == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.testSelectProgress;
      // Found as a plain View, then bound through ScfeaturesViewProgressBarInCenterBinding.bind;
      // any failure inside comes from that nested bind, not from this block.
      View testSelectProgress = ViewBindings.findChildViewById(rootView, id);
      if (testSelectProgress == null) {
        break missingId;
      }
      ScfeaturesViewProgressBarInCenterBinding binding_testSelectProgress = ScfeaturesViewProgressBarInCenterBinding.bind(testSelectProgress);

      id = R.id.applyAction;
      MaterialButton applyAction = ViewBindings.findChildViewById(rootView, id);
      if (applyAction == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is stored; the root must be a LinearLayout
      // for the cast to succeed.
      return new ScfeaturesFragmentTextSelectBinding((LinearLayout) rootView, applyAction, statusView, binding_testSelectProgress, textList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
