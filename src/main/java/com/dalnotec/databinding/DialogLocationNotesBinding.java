/*
 * Holds the views of the location-notes dialog: a ConstraintLayout root, a text view named as a
 * close action, a title label and a RecyclerView. inflate creates the view tree, and bind fills
 * the three fields after checking each ID, throwing with the missing view's resource name
 * otherwise. The holder does no setup of its own, so listeners and the list adapter must be
 * attached by the code that receives it.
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

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class DialogLocationNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialTextView rather than a button, so it reacts to taps only after a click listener is
   * set on it.
   */
  @NonNull
  public final MaterialTextView closeBtnAction;

  @NonNull
  public final MaterialTextView dialogTitleLabel;

  @NonNull
  public final RecyclerView locationNotesList;

  private DialogLocationNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView closeBtnAction, @NonNull MaterialTextView dialogTitleLabel,
      @NonNull RecyclerView locationNotesList) {
    this.rootView = rootView;
    this.closeBtnAction = closeBtnAction;
    this.dialogTitleLabel = dialogTitleLabel;
    this.locationNotesList = locationNotesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the ConstraintLayout root, which bind casts to
    // that type; parent only supplies layout params unless attachToParent adds the root to it
    // below.
    View root = inflater.inflate(R.layout.dialog_location_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides which ID is reported: with closeBtnAction and
      // locationNotesList both absent, only closeBtnAction appears in the message.
      id = R.id.closeBtnAction;
      MaterialTextView closeBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnAction == null) {
        break missingId;
      }

      id = R.id.dialogTitleLabel;
      MaterialTextView dialogTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLabel == null) {
        break missingId;
      }

      id = R.id.locationNotesList;
      RecyclerView locationNotesList = ViewBindings.findChildViewById(rootView, id);
      if (locationNotesList == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException at
      // this point.
      return new DialogLocationNotesBinding((ConstraintLayout) rootView, closeBtnAction,
          dialogTitleLabel, locationNotesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
