/*
 * Holds typed references to the views of the fragment_confirm_feedback layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind, and both paths end in bind. bind looks up ten child views by
 * id and throws if any is absent. The resulting object cannot change: every field is final and is
 * set once by the private constructor.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUITextAwesome;

public final class FragmentConfirmFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind builds one only
   * after every lookup has succeeded, so code using the fields needs no null checks.
   */
  @NonNull
  public final SCUITextAwesome deleteAttachment;

  @NonNull
  public final LinearLayout layPhoneNumber;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvClose;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvEmailSentTo;

  @NonNull
  public final MaterialTextView tvNewStatus;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentConfirmFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull SCUITextAwesome deleteAttachment, @NonNull LinearLayout layPhoneNumber,
      @NonNull View separator, @NonNull MaterialTextView tvClose, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvEmailSentTo, @NonNull MaterialTextView tvNewStatus,
      @NonNull MaterialTextView tvNumber, @NonNull MaterialTextView tvPhoneNumber,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.deleteAttachment = deleteAttachment;
    this.layPhoneNumber = layPhoneNumber;
    this.separator = separator;
    this.tvClose = tvClose;
    this.tvEmail = tvEmail;
    this.tvEmailSentTo = tvEmailSentTo;
    this.tvNewStatus = tvNewStatus;
    this.tvNumber = tvNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params, and attaching is done by hand below, so when
    // attachToParent is true parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmFeedbackBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still holding the missing view's id. Checks run in field order, so if
    // both tvEmail and tvTitle are absent the message names tvEmail, the fifth lookup, and tvTitle
    // is never searched.
    missingId: {
      id = R.id.delete_attachment;
      SCUITextAwesome deleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachment == null) {
        break missingId;
      }

      id = R.id.layPhoneNumber;
      LinearLayout layPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layPhoneNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvClose;
      MaterialTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailSentTo;
      MaterialTextView tvEmailSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSentTo == null) {
        break missingId;
      }

      id = R.id.tvNewStatus;
      MaterialTextView tvNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStatus == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed the root of a different layout.
      return new FragmentConfirmFeedbackBinding((RelativeLayout) rootView, deleteAttachment,
          layPhoneNumber, separator, tvClose, tvEmail, tvEmailSentTo, tvNewStatus, tvNumber,
          tvPhoneNumber, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with the
    // id's entry name, such as tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
