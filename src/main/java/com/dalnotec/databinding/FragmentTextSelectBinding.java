/*
 * Holds typed references to the fragment_text_select root ConstraintLayout and its four child
 * views, built by bind either directly or after inflate creates the layout. bind checks the views
 * in a fixed order and throws, naming the first absent id, so a binding exists only when every
 * view was found.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentTextSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyAction;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final RecyclerView textList;

  /**
   * Typed as the app's SearchToolbar, so the view under this id must be that class or a subclass
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SearchToolbar toolbar;

  private FragmentTextSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyAction, @NonNull ImageView ivProgress,
      @NonNull RecyclerView textList, @NonNull SearchToolbar toolbar) {
    this.rootView = rootView;
    this.applyAction = applyAction;
    this.ivProgress = ivProgress;
    this.textList = textList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must then be
   * non-null. With false, parent only supplies the root's layout params.
   */
  @NonNull
  public static FragmentTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four checks run in declaration order. If applyAction is missing, nothing after it is
    // looked up and the message names applyAction.
    missingId: {
      id = R.id.applyAction;
      MaterialButton applyAction = ViewBindings.findChildViewById(rootView, id);
      if (applyAction == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.textList;
      RecyclerView textList = ViewBindings.findChildViewById(rootView, id);
      if (textList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTextSelectBinding((ConstraintLayout) rootView, applyAction, ivProgress,
          textList, toolbar);
    }
    // id still holds the last value assigned before the break, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
