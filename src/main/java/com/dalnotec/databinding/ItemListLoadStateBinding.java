/*
 * Holds direct references to the four views of a list footer, so callers can switch between a
 * progress indicator and an error row with a retry button. Both inflate overloads end in bind.
 * bind resolves each child by id and either returns a fully populated instance or throws, so a
 * constructed binding never holds a null view. The root is cast to FrameLayout, so the layout's
 * top element must be one.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds item_list_load_state: the loading / error footer of a paged list.
 */
public final class ItemListLoadStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView errorLabel;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ContentLoadingProgressBar progressView;

  @NonNull
  public final MaterialButton retryAction;

  private ItemListLoadStateBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView errorLabel, @NonNull LinearLayout errorView, @NonNull ContentLoadingProgressBar progressView, @NonNull MaterialButton retryAction) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.errorView = errorView;
    this.progressView = progressView;
    this.retryAction = retryAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself when asked. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ItemListLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order progressView, errorView, errorLabel, retryAction. The first one
   * not found leaves its id in id and breaks out of the labelled block, skipping the return. The
   * exception then names that view's resource; for example, a layout missing only retryAction
   * reports retryAction's full resource name.
   */
  @NonNull
  public static ItemListLoadStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressView;
      ContentLoadingProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      MaterialTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.retryAction;
      MaterialButton retryAction = ViewBindings.findChildViewById(rootView, id);
      if (retryAction == null) {
        break missingId;
      }

      return new ItemListLoadStateBinding((FrameLayout) rootView, errorLabel, errorView, progressView, retryAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
