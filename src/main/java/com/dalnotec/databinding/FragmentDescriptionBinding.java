/*
 * Maps the fragment_description layout, rooted in a RelativeLayout, to typed fields: two buttons,
 * a note EditText, two container layouts and an included toolbar binding. Inflation and binding
 * meet in bind, which resolves every view by id in a fixed order. It then either builds the
 * binding through the private constructor or throws naming the first absent id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;

public final class FragmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EditText etNote;

  /**
   * The id constant layButtonsPanel also appears in fragment_confirm_wo_information, where it is
   * an included layout; here it is read as a plain LinearLayout, so the type depends on which
   * layout is bound.
   */
  @NonNull
  public final LinearLayout layButtonsPanel;

  @NonNull
  public final RelativeLayout layComment;

  /**
   * This is a nested binding rather than a view, and its own child views are reached through this
   * field.
   */
  @NonNull
  public final ModalToolbarViewBinding modalToolbarView;

  private FragmentDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDone, @NonNull EditText etNote,
      @NonNull LinearLayout layButtonsPanel, @NonNull RelativeLayout layComment,
      @NonNull ModalToolbarViewBinding modalToolbarView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etNote = etNote;
    this.layButtonsPanel = layButtonsPanel;
    this.layComment = layComment;
    this.modalToolbarView = modalToolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; parent only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      LinearLayout layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }

      id = R.id.layComment;
      RelativeLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      // Looked up last, so a missing toolbar is reported only when all five earlier views exist.
      id = R.id.modalToolbarView;
      View modalToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (modalToolbarView == null) {
        break missingId;
      }
      // The raw view found above is passed to ModalToolbarViewBinding.bind, and only the binding
      // it returns is passed to the constructor.
      ModalToolbarViewBinding binding_modalToolbarView = ModalToolbarViewBinding.bind(modalToolbarView);

      return new FragmentDescriptionBinding((RelativeLayout) rootView, btnCancel, btnDone, etNote,
          layButtonsPanel, layComment, binding_modalToolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
