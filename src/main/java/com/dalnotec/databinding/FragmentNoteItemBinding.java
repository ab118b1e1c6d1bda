/*
 * Gives typed access to the views of the fragment_note_item layout. inflate builds the layout and
 * passes its root to bind, which finds three child views by ID and throws at the first one
 * missing. The root is also exposed as the public layRoot field, so it can be reached there as
 * well as through getRoot.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class FragmentNoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPin;

  @NonNull
  public final ImageView ivNote;

  /**
   * The same object as rootView; it is taken from the root itself, not found among its children.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  private FragmentNoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnPin, @NonNull ImageView ivNote,
      @NonNull ConstraintLayout layRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPin = btnPin;
    this.ivNote = ivNote;
    this.layRoot = layRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the new root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pin;
      MaterialButton btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      // No lookup happens here: the root is the layRoot view, so a plain cast is enough, and this
      // view can never be reported as missing.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      return new FragmentNoteItemBinding((ConstraintLayout) rootView, btnCancel, btnPin, ivNote,
          layRoot);
    }
    // If iv_note is the first absent view, id still holds R.id.iv_note, and the message ends with
    // id/iv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
