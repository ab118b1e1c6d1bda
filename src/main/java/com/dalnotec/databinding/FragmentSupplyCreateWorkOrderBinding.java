/*
 * Binds the fragment_supply_create_work_order layout: an attachment button, a toolbar, a text
 * view, and two included layouts that are each wrapped in their own binding class. inflate builds
 * the tree and passes it to bind; bind finds each child in order, binds the two included layouts
 * through their own bind methods, and throws naming the first id it cannot resolve. The public
 * root field and getRoot return the same ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentSupplyCreateWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddAttachment;

  /**
   * Nested binding for an included layout; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final FooterAttachmentCreateWoViewBinding layDescription;

  /**
   * Same object as rootView, exposed publicly; it comes from a cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvRequiredPhoto;

  private FragmentSupplyCreateWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddAttachment,
      @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel,
      @NonNull FooterAttachmentCreateWoViewBinding layDescription,
      @NonNull ConstraintLayout root, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvRequiredPhoto) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.layButtonsPanel = layButtonsPanel;
    this.layDescription = layDescription;
    this.root = root;
    this.toolbar = toolbar;
    this.tvRequiredPhoto = tvRequiredPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplyCreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_supply_create_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplyCreateWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddAttachment;
      MaterialButton btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      // Found as a plain View and then handed to the nested binding, which resolves the included
      // layout's own children and may throw before the later checks here run.
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      id = R.id.layDescription;
      View layDescription = ViewBindings.findChildViewById(rootView, id);
      if (layDescription == null) {
        break missingId;
      }
      FooterAttachmentCreateWoViewBinding binding_layDescription = FooterAttachmentCreateWoViewBinding.bind(layDescription);

      // No lookup and no null check: this is rootView itself, so this step cannot break out of the
      // block; only the cast can fail.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRequiredPhoto;
      MaterialTextView tvRequiredPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPhoto == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and root arguments are one and the
      // same object.
      return new FragmentSupplyCreateWorkOrderBinding((ConstraintLayout) rootView, btnAddAttachment,
          binding_layButtonsPanel, binding_layDescription, root, toolbar, tvRequiredPhoto);
    }
    // id is the last value assigned before the break; for example, if layDescription is absent,
    // toolbar and tvRequiredPhoto are never checked and the message names layDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
