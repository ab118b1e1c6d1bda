/*
 * Gives typed access to the views of the fragment_login layout, so callers never look them up by
 * hand. An instance comes from inflate, which builds the layout and hands its root to bind, or
 * from bind directly on a view that already exists. bind finds each required child by ID in a
 * fixed order and stops with an error at the first one missing. Only when all are found does it
 * call the private constructor, so every public field is set once and is never null.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.TabsLoginView;
import com.dalnotec.presentation.ui.custom.datacenter.DataCenterView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so toggling
   * this one field shows or hides a whole set of views.
   */
  @NonNull
  public final Group groupSso;

  @NonNull
  public final Group groupUserId;

  @NonNull
  public final MaterialTextView helpLabel;

  @NonNull
  public final MaterialTextView helpLinkLabel;

  @NonNull
  public final DataCenterView loginDataCenter;

  @NonNull
  public final EditText loginInput;

  @NonNull
  public final MaterialButton loginMdmAction;

  @NonNull
  public final MaterialButton loginSsoAction;

  @NonNull
  public final MaterialButton loginUserIdAction;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MaterialTextView logoLabel;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final MaterialTextView registerExplanationLabel;

  @NonNull
  public final EditText ssoInput;

  @NonNull
  public final TabsLoginView tabs;

  @NonNull
  public final MaterialTextView termsLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the arguments must keep the order that bind passes them in.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupSso,
      @NonNull Group groupUserId, @NonNull MaterialTextView helpLabel,
      @NonNull MaterialTextView helpLinkLabel, @NonNull DataCenterView loginDataCenter,
      @NonNull EditText loginInput, @NonNull MaterialButton loginMdmAction,
      @NonNull MaterialButton loginSsoAction, @NonNull MaterialButton loginUserIdAction,
      @NonNull AppCompatImageView logoImage, @NonNull MaterialTextView logoLabel,
      @NonNull EditText passwordInput, @NonNull MaterialTextView registerExplanationLabel,
      @NonNull EditText ssoInput, @NonNull TabsLoginView tabs, @NonNull MaterialTextView termsLabel) {
    this.rootView = rootView;
    this.groupSso = groupSso;
    this.groupUserId = groupUserId;
    this.helpLabel = helpLabel;
    this.helpLinkLabel = helpLinkLabel;
    this.loginDataCenter = loginDataCenter;
    this.loginInput = loginInput;
    this.loginMdmAction = loginMdmAction;
    this.loginSsoAction = loginSsoAction;
    this.loginUserIdAction = loginUserIdAction;
    this.logoImage = logoImage;
    this.logoLabel = logoLabel;
    this.passwordInput = passwordInput;
    this.registerExplanationLabel = registerExplanationLabel;
    this.ssoInput = ssoInput;
    this.tabs = tabs;
    this.termsLabel = termsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built, while attach stays false;
    // inflate then returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path, so the return
    // at its end runs only when all 16 child views were found.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed.
      id = R.id.groupSso;
      Group groupSso = ViewBindings.findChildViewById(rootView, id);
      if (groupSso == null) {
        break missingId;
      }

      id = R.id.groupUserId;
      Group groupUserId = ViewBindings.findChildViewById(rootView, id);
      if (groupUserId == null) {
        break missingId;
      }

      id = R.id.helpLabel;
      MaterialTextView helpLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpLabel == null) {
        break missingId;
      }

      id = R.id.helpLinkLabel;
      MaterialTextView helpLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (helpLinkLabel == null) {
        break missingId;
      }

      id = R.id.loginDataCenter;
      DataCenterView loginDataCenter = ViewBindings.findChildViewById(rootView, id);
      if (loginDataCenter == null) {
        break missingId;
      }

      id = R.id.loginInput;
      EditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.loginMdmAction;
      MaterialButton loginMdmAction = ViewBindings.findChildViewById(rootView, id);
      if (loginMdmAction == null) {
        break missingId;
      }

      id = R.id.loginSsoAction;
      MaterialButton loginSsoAction = ViewBindings.findChildViewById(rootView, id);
      if (loginSsoAction == null) {
        break missingId;
      }

      id = R.id.loginUserIdAction;
      MaterialButton loginUserIdAction = ViewBindings.findChildViewById(rootView, id);
      if (loginUserIdAction == null) {
        break missingId;
      }

      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logoLabel;
      MaterialTextView logoLabel = ViewBindings.findChildViewById(rootView, id);
      if (logoLabel == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.registerExplanationLabel;
      MaterialTextView registerExplanationLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerExplanationLabel == null) {
        break missingId;
      }

      id = R.id.ssoInput;
      EditText ssoInput = ViewBindings.findChildViewById(rootView, id);
      if (ssoInput == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Lookups run in the order the fields are declared, so if both tabs and termsLabel are
      // absent, the error names tabs and termsLabel is never tried.
      TabsLoginView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.termsLabel;
      MaterialTextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, groupSso, groupUserId, helpLabel,
          helpLinkLabel, loginDataCenter, loginInput, loginMdmAction, loginSsoAction,
          loginUserIdAction, logoImage, logoLabel, passwordInput, registerExplanationLabel, ssoInput,
          tabs, termsLabel);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so the message ends in something like id/termsLabel instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
