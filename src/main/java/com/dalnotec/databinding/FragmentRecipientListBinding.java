/*
 * Wraps the fragment_recipient_list layout in a holder whose public final fields point at three
 * buttons, a list view and the root. inflate builds a new view tree and hands it to bind, while
 * bind can also be called on a tree built elsewhere. Either path returns a holder only when every
 * looked-up view exists; otherwise it throws. The fields never change, so they stay valid for as
 * long as the caller keeps the view tree.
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
import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUIIndexableListView;

public final class FragmentRecipientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddEmail;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnProceed;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layComment;

  @NonNull
  public final SCUIIndexableListView lvRecipients;

  private FragmentRecipientListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddEmail, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnProceed, @NonNull ConstraintLayout layComment,
      @NonNull SCUIIndexableListView lvRecipients) {
    this.rootView = rootView;
    this.btnAddEmail = btnAddEmail;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.layComment = layComment;
    this.lvRecipients = lvRecipients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_email;
      MaterialButton btnAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmail == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // Nothing is looked up here and id keeps its last value. A root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      ConstraintLayout layComment = (ConstraintLayout) rootView;

      id = R.id.lv_recipients;
      SCUIIndexableListView lvRecipients = ViewBindings.findChildViewById(rootView, id);
      if (lvRecipients == null) {
        break missingId;
      }

      return new FragmentRecipientListBinding((ConstraintLayout) rootView, btnAddEmail, btnCancel,
          btnProceed, layComment, lvRecipients);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if btn_cancel
    // is absent, the message names btn_cancel and lv_recipients is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
