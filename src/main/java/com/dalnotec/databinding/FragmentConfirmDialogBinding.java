/*
 * Wraps the fragment_confirm_dialog layout, rooted in a FrameLayout, in an object with typed
 * fields for one close button and six text views shown in the dialog. Both inflate overloads build
 * the tree and pass it to bind. bind checks all seven children in a fixed order and constructs the
 * holder only if each exists, otherwise it throws naming the first one absent. Unlike some
 * layouts, the root is exposed only through getRoot, not through a public field.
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
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton closeDialogAction;

  @NonNull
  public final MaterialTextView confirmationMessageLabel;

  @NonNull
  public final MaterialTextView emailSentCreateDialog;

  @NonNull
  public final MaterialTextView emailSentTitleCreateDialog;

  /**
   * A MaterialTextView despite the action-style name; callers that attach click handling do so on
   * a text view, not a button.
   */
  @NonNull
  public final MaterialTextView phoneNumberAction;

  @NonNull
  public final MaterialTextView trackingNumberCreateDialogAction;

  @NonNull
  public final MaterialTextView woCreatedDialogLabel;

  /**
   * Private, so the only way to obtain a holder is through bind or inflate, both of which have
   * already checked every view for null.
   */
  private FragmentConfirmDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton closeDialogAction,
      @NonNull MaterialTextView confirmationMessageLabel,
      @NonNull MaterialTextView emailSentCreateDialog,
      @NonNull MaterialTextView emailSentTitleCreateDialog,
      @NonNull MaterialTextView phoneNumberAction,
      @NonNull MaterialTextView trackingNumberCreateDialogAction,
      @NonNull MaterialTextView woCreatedDialogLabel) {
    this.rootView = rootView;
    this.closeDialogAction = closeDialogAction;
    this.confirmationMessageLabel = confirmationMessageLabel;
    this.emailSentCreateDialog = emailSentCreateDialog;
    this.emailSentTitleCreateDialog = emailSentTitleCreateDialog;
    this.phoneNumberAction = phoneNumberAction;
    this.trackingNumberCreateDialogAction = trackingNumberCreateDialogAction;
    this.woCreatedDialogLabel = woCreatedDialogLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still set layout params, then adds the root
    // only when attachToParent is true; a null parent in that case makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run top to bottom and stop at the first null; with closeDialogAction and
    // confirmationMessageLabel found but email_sent_create_dialog absent, id holds that third id
    // at the break, and the four later views are not searched.
    missingId: {
      id = R.id.closeDialogAction;
      MaterialButton closeDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogAction == null) {
        break missingId;
      }

      id = R.id.confirmationMessageLabel;
      MaterialTextView confirmationMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessageLabel == null) {
        break missingId;
      }

      id = R.id.email_sent_create_dialog;
      MaterialTextView emailSentCreateDialog = ViewBindings.findChildViewById(rootView, id);
      if (emailSentCreateDialog == null) {
        break missingId;
      }

      id = R.id.email_sent_title_create_dialog;
      MaterialTextView emailSentTitleCreateDialog = ViewBindings.findChildViewById(rootView, id);
      if (emailSentTitleCreateDialog == null) {
        break missingId;
      }

      id = R.id.phoneNumberAction;
      MaterialTextView phoneNumberAction = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAction == null) {
        break missingId;
      }

      id = R.id.trackingNumberCreateDialogAction;
      // Generic lookup; if a view with this id exists but is not a MaterialTextView, the
      // assignment throws a ClassCastException instead of following the missing-view path.
      MaterialTextView trackingNumberCreateDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberCreateDialogAction == null) {
        break missingId;
      }

      id = R.id.woCreatedDialogLabel;
      MaterialTextView woCreatedDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (woCreatedDialogLabel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a root of another type
      // shows up as a ClassCastException rather than a missing-view message.
      return new FragmentConfirmDialogBinding((FrameLayout) rootView, closeDialogAction,
          confirmationMessageLabel, emailSentCreateDialog, emailSentTitleCreateDialog,
          phoneNumberAction, trackingNumberCreateDialogAction, woCreatedDialogLabel);
    }
    // Only a break reaches this point; the id is turned into its resource name so the exception
    // points at the specific view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
