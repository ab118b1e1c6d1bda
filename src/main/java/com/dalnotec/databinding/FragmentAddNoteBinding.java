/*
 * Wraps the add-note step layout: toolbar, note input, required switch, attachment button and
 * list, plus the shared button row. The row is bound through ButtonControlCreateWorkOrderBinding,
 * so its buttons are reached through layButtonsPanel. bind throws naming the first child it cannot
 * find, here or inside the row.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dalnotec.R;

/**
 * Binds fragment_add_note: the add-note step of the create-work-order flow.
 */
public final class FragmentAddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final MaterialButton btnAddAttachment;

  @NonNull
  public final EditText etNote;

  /**
   * A nested binding over the included button row. Its buttons are read through this field rather
   * than directly.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final SwitchMaterial switchRequired;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAddNoteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView attachments, @NonNull MaterialButton btnAddAttachment, @NonNull EditText etNote, @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel, @NonNull SwitchMaterial switchRequired, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.btnAddAttachment = btnAddAttachment;
    this.etNote = etNote;
    this.layButtonsPanel = layButtonsPanel;
    this.switchRequired = switchRequired;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. Adding to the parent
    // follows when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, etNote, switchRequired, btnAddAttachment, attachments, then
    // layButtonsPanel. id at a break names the first one missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.switchRequired;
      SwitchMaterial switchRequired = ViewBindings.findChildViewById(rootView, id);
      if (switchRequired == null) {
        break missingId;
      }

      id = R.id.btnAddAttachment;
      MaterialButton btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      // Found as a plain View, because its own binding checks and casts its children.
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      // A button missing inside the row throws from that bind with the button's id. The check
      // above only proves the row itself exists.
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      // Only reached when every lookup and the nested bind succeeded. The root must be a
      // LinearLayout.
      return new FragmentAddNoteBinding((LinearLayout) rootView, attachments, btnAddAttachment, etNote, binding_layButtonsPanel, switchRequired, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
