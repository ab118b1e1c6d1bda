/*
 * Binds the recipient-list dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_recipient_list and hands its root to bind. bind finds the list, the title text
 * and the title view by ID and stores them in final fields. Binding stops with a
 * NullPointerException if any of them is absent, so a constructed object holds all three.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

@SuppressWarnings("PMD")
public final class DialogRecipientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvRecipients;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vTitle;

  private DialogRecipientListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvRecipients, @NonNull MaterialTextView tvTitle, @NonNull View vTitle) {
    this.rootView = rootView;
    this.lvRecipients = lvRecipients;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters for the
    // root. Attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recipient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipientListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if the list exists but tv_title does not, the message ends with the
    // full resource name of tv_title.
    missingId: {
      id = R.id.lv_recipients;
      ListView lvRecipients = ViewBindings.findChildViewById(rootView, id);
      if (lvRecipients == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogRecipientListBinding((ConstraintLayout) rootView, lvRecipients, tvTitle,
          vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
