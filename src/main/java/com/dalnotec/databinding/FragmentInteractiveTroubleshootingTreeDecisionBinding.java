/*
 * Inflates the troubleshooting decision screen layout, or wraps an existing root view, and exposes
 * typed references to its attachment card, button panel, scroll view, toolbar, edit field and two
 * text views. Both inflate overloads finish in bind. bind searches for each of the seven required
 * children by id in a fixed order and, at the first gap, throws a NullPointerException carrying
 * that id's resource name. The button panel is wrapped in its own nested binding, and the root
 * must be a ConstraintLayout because bind casts it to one.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.attachments.AttachmentCardView;

public final class FragmentInteractiveTroubleshootingTreeDecisionBinding implements ViewBinding {
  /**
   * Holds the same object bind received, after the cast, and is handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own AttachmentCardView, so the view under this id in the layout must be of
   * that class.
   */
  @NonNull
  public final AttachmentCardView attachmentCard;

  /**
   * Nested binding for the button panel, built from the child view that bind finds under
   * layButtonsPanel.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText troubleshootingEdit;

  @NonNull
  public final MaterialTextView troubleshootingLabel;

  @NonNull
  public final MaterialTextView troubleshootingMessage;

  private FragmentInteractiveTroubleshootingTreeDecisionBinding(
      @NonNull ConstraintLayout rootView, @NonNull AttachmentCardView attachmentCard,
      @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel,
      @NonNull ScrollView scrollView2, @NonNull MaterialToolbar toolbar,
      @NonNull EditText troubleshootingEdit, @NonNull MaterialTextView troubleshootingLabel,
      @NonNull MaterialTextView troubleshootingMessage) {
    this.rootView = rootView;
    this.attachmentCard = attachmentCard;
    this.layButtonsPanel = layButtonsPanel;
    this.scrollView2 = scrollView2;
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
  public static FragmentInteractiveTroubleshootingTreeDecisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the view comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveTroubleshootingTreeDecisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout parameters and returns the layout root
    // itself. Attaching happens separately below, when asked for.
    View root = inflater.inflate(R.layout.fragment_interactive_troubleshooting_tree_decision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveTroubleshootingTreeDecisionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.attachmentCard;
      // Assigning to AttachmentCardView casts the found view. A different class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      AttachmentCardView attachmentCard = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCard == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      // The panel is bound as soon as it is found, before the scroll view and later views are
      // checked. Exceptions from that nested bind pass straight out of this method.
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.troubleshootingEdit;
      EditText troubleshootingEdit = ViewBindings.findChildViewById(rootView, id);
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

      // All seven lookups have passed by this point. Only now is the root cast to
      // ConstraintLayout, which fails with ClassCastException for any other root class.
      return new FragmentInteractiveTroubleshootingTreeDecisionBinding((ConstraintLayout) rootView,
          attachmentCard, binding_layButtonsPanel, scrollView2, toolbar, troubleshootingEdit,
          troubleshootingLabel, troubleshootingMessage);
    }
    // Example: if the card, panel, scroll view and toolbar are found but the edit field is not, id
    // still equals R.id.troubleshootingEdit, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
