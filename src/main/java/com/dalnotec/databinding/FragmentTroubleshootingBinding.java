/*
 * Holds typed references to the fragment_troubleshooting root ConstraintLayout and its children,
 * one of which is wrapped in its own nested binding. inflate creates the layout and hands the root
 * to bind. bind resolves each child in order, turns the panel view into a
 * ButtonControlCreateWorkOrderBinding, and constructs the holder only when every lookup succeeded;
 * otherwise it throws with the first missing id.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView;

public final class FragmentTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachmentCardView attachmentCard;

  @NonNull
  public final TextInputLayout etNameLayout;

  /**
   * Holds a nested binding rather than a View, so callers reach the panel's own children through
   * this object instead of looking them up again.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText troubleshootingEdit;

  @NonNull
  public final MaterialTextView troubleshootingLabel;

  @NonNull
  public final MaterialTextView troubleshootingMessage;

  private FragmentTroubleshootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentCardView attachmentCard, @NonNull TextInputLayout etNameLayout,
      @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText troubleshootingEdit,
      @NonNull MaterialTextView troubleshootingLabel,
      @NonNull MaterialTextView troubleshootingMessage) {
    this.rootView = rootView;
    this.attachmentCard = attachmentCard;
    this.etNameLayout = etNameLayout;
    this.layButtonsPanel = layButtonsPanel;
    this.toolbar = toolbar;
    this.troubleshootingEdit = troubleshootingEdit;
    this.troubleshootingLabel = troubleshootingLabel;
    this.troubleshootingMessage = troubleshootingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params while leaving the root
   * detached. Attaching happens only through addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleshootingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the constructor arguments; the first null stops the search
    // and leaves its id in id.
    missingId: {
      id = R.id.attachmentCard;
      AttachmentCardView attachmentCard = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCard == null) {
        break missingId;
      }

      id = R.id.etNameLayout;
      TextInputLayout etNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etNameLayout == null) {
        break missingId;
      }

      // The included panel is found as a plain View, since only its root is needed to build the
      // nested binding.
      id = R.id.layButtonsPanel;
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      // Built right after the panel is found and before the remaining views are checked. So the
      // nested binding is constructed even if a later view such as toolbar turns out to be
      // missing.
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.troubleshootingEdit;
      TextInputEditText troubleshootingEdit = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingEdit == null) {
        break missingId;
      }

      id = R.id.troubleshootingLabel;
      MaterialTextView troubleshootingLabel = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingLabel == null) {
        break missingId;
      }

      id = R.id.troubleshootingMessage;
      MaterialTextView troubleshootingMessage = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingMessage == null) {
        break missingId;
      }

      return new FragmentTroubleshootingBinding((ConstraintLayout) rootView, attachmentCard,
          etNameLayout, binding_layButtonsPanel, toolbar, troubleshootingEdit, troubleshootingLabel,
          troubleshootingMessage);
    }
    // Turns the numeric id into its resource name, so the message identifies the view by the name
    // used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
