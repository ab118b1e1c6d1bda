/*
 * Binds the fragment_confirm_wo_information layout, rooted in a ConstraintLayout, to typed fields
 * for a text view, a toolbar, a RecyclerView and an included button panel. Both inflate overloads
 * end in bind, which finds each view by id and throws naming the first one absent. Otherwise bind
 * builds an instance whose fields are all final, through the private constructor.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentConfirmWoInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView attachmentContent;

  /**
   * Unlike the other fields this is itself a binding object, so the panel's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ButtonControlCreateWorkOrderBinding layButtonsPanel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView workOrders;

  private FragmentConfirmWoInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView attachmentContent,
      @NonNull ButtonControlCreateWorkOrderBinding layButtonsPanel,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView workOrders) {
    this.rootView = rootView;
    this.attachmentContent = attachmentContent;
    this.layButtonsPanel = layButtonsPanel;
    this.toolbar = toolbar;
    this.workOrders = workOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmWoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmWoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens by hand below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_wo_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmWoInformationBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks to the throw with id naming that
    // view, so later views are not searched.
    missingId: {
      id = R.id.attachmentContent;
      MaterialTextView attachmentContent = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContent == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      View layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }
      // Only the panel's root view is found here; it is handed to
      // ButtonControlCreateWorkOrderBinding.bind, and the returned binding is what the
      // layButtonsPanel field stores.
      ButtonControlCreateWorkOrderBinding binding_layButtonsPanel = ButtonControlCreateWorkOrderBinding.bind(layButtonsPanel);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workOrders;
      RecyclerView workOrders = ViewBindings.findChildViewById(rootView, id);
      if (workOrders == null) {
        break missingId;
      }

      return new FragmentConfirmWoInformationBinding((ConstraintLayout) rootView, attachmentContent,
          binding_layButtonsPanel, toolbar, workOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
