/*
 * Wraps the fragment_single_line_choose layout in a holder with typed fields for a submit button,
 * a TextInputLayout and a SearchToolbar. inflate builds the tree and forwards it to bind, or bind
 * takes a root the caller already has. bind finds the three views under the root in order and
 * throws naming the first missing one.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnotec.R;
import com.dalnotec.uikit.view.SearchToolbar;

public final class FragmentSingleLineChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitAction;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Typed as SearchToolbar, so the view with id toolbar in this layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchToolbar toolbar;

  private FragmentSingleLineChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitAction, @NonNull TextInputLayout textInput,
      @NonNull SearchToolbar toolbar) {
    this.rootView = rootView;
    this.submitAction = submitAction;
    this.textInput = textInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleLineChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleLineChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_line_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleLineChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.submitAction;
      MaterialButton submitAction = ViewBindings.findChildViewById(rootView, id);
      if (submitAction == null) {
        break missingId;
      }

      // The id must belong to the TextInputLayout wrapper itself; the text field inside is not
      // bound as its own field.
      id = R.id.textInput;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SearchToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSingleLineChooseBinding((ConstraintLayout) rootView, submitAction,
          textInput, toolbar);
    }
    // id names the failed lookup. For example, if textInput is missing, the message names it and
    // toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
