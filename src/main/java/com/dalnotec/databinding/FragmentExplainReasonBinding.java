/*
 * Wraps the explain-reason layout so callers get typed, non-null references to its views instead
 * of looking each one up. Callers start with one of the inflate overloads, which build the view
 * tree and pass its root to bind, or call bind directly on a view they already hold. bind resolves
 * every required child by ID and hands them all to the private constructor, so an instance either
 * holds all seven children or is never created. The root is kept private and exposed only through
 * getRoot.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentExplainReasonBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitValidationAction;

  @NonNull
  public final MaterialTextView explainWhyFailedLabel;

  @NonNull
  public final TextInputEditText reasonInput;

  @NonNull
  public final TextInputLayout reasonInputLayout;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final MaterialTextView selectReasonLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked
   * non-null and only stores them.
   */
  private FragmentExplainReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitValidationAction,
      @NonNull MaterialTextView explainWhyFailedLabel, @NonNull TextInputEditText reasonInput,
      @NonNull TextInputLayout reasonInputLayout, @NonNull RecyclerView reasonList,
      @NonNull MaterialTextView selectReasonLabel, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.exitValidationAction = exitValidationAction;
    this.explainWhyFailedLabel = explainWhyFailedLabel;
    this.reasonInput = reasonInput;
    this.reasonInputLayout = reasonInputLayout;
    this.reasonList = reasonList;
    this.selectReasonLabel = selectReasonLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentExplainReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the parent still
    // supplies layout params while the returned view is this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_explain_reason, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed; only a
    // full run of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.exitValidationAction;
      MaterialButton exitValidationAction = ViewBindings.findChildViewById(rootView, id);
      if (exitValidationAction == null) {
        break missingId;
      }

      id = R.id.explainWhyFailedLabel;
      MaterialTextView explainWhyFailedLabel = ViewBindings.findChildViewById(rootView, id);
      if (explainWhyFailedLabel == null) {
        break missingId;
      }

      id = R.id.reasonInput;
      TextInputEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.reasonInputLayout;
      TextInputLayout reasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputLayout == null) {
        break missingId;
      }

      id = R.id.reasonList;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = R.id.selectReasonLabel;
      MaterialTextView selectReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentExplainReasonBinding((ConstraintLayout) rootView, exitValidationAction,
          explainWhyFailedLabel, reasonInput, reasonInputLayout, reasonList, selectReasonLabel,
          toolbar);
    }
    // Example: if reasonInput is absent, id is R.id.reasonInput here and the message ends with its
    // resource name, of the form package:id/reasonInput; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
