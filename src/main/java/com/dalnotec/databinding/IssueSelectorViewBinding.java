/*
 * Wraps the issue_selector_view layout, whose root is a FrameLayout, and gives typed access to its
 * selectorAction button. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up the button and
 * builds the holder, or throws a NullPointerException naming the id when the button is absent.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class IssueSelectorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton selectorAction;

  private IssueSelectorViewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton selectorAction) {
    this.rootView = rootView;
    this.selectorAction = selectorAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies matching layout params for the new root. Attaching happens just below when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.issue_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueSelectorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.selectorAction;
      MaterialButton selectorAction = ViewBindings.findChildViewById(rootView, id);
      if (selectorAction == null) {
        break missingId;
      }

      return new IssueSelectorViewBinding((FrameLayout) rootView, selectorAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
