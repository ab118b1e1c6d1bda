/*
 * Wraps the fragment_base_add_note layout, rooted in a CoordinatorLayout, in an object with typed
 * fields for its six buttons, description field, two switches, button panel, scroll view, list and
 * expandable section. The inflate overloads create the views and then call bind. bind fetches each
 * child by id in a fixed order and builds the holder only when all of them exist, otherwise it
 * throws with the first missing id. The root also appears as the public coordinator field.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUINonScrollableRecyclerView;

import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

public final class FragmentBaseAddNoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final MaterialButton btnVideo;

  /**
   * Points at the same CoordinatorLayout as rootView; bind derives both from the single root
   * passed to it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ExpandableLayout ell;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout layButtonsPanel;

  @NonNull
  public final SCUINonScrollableRecyclerView rv;

  @NonNull
  public final SwitchCompat saveToGallery;

  @NonNull
  public final SwitchCompat sbMark;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so instances come only from bind, which passes every view already checked as
   * non-null.
   */
  private FragmentBaseAddNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnCamera,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDone,
      @NonNull MaterialButton btnGallery, @NonNull MaterialButton btnVideo,
      @NonNull CoordinatorLayout coordinator, @NonNull ExpandableLayout ell,
      @NonNull EditText etDescription, @NonNull LinearLayout layButtonsPanel,
      @NonNull SCUINonScrollableRecyclerView rv, @NonNull SwitchCompat saveToGallery,
      @NonNull SwitchCompat sbMark, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnGallery = btnGallery;
    this.btnVideo = btnVideo;
    this.coordinator = coordinator;
    this.ell = ell;
    this.etDescription = etDescription;
    this.layButtonsPanel = layButtonsPanel;
    this.rv = rv;
    this.saveToGallery = saveToGallery;
    this.sbMark = sbMark;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still shapes the layout params, then adds the root
    // by hand only when asked; a null parent together with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_base_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseAddNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first null; if the six buttons are found
    // but ell is absent, id holds R.id.ell when the break runs, so only that id is reported even
    // if later views are missing too.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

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

      id = R.id.btnGallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      MaterialButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so this step cannot break out; it
      // throws a ClassCastException instead if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ell;
      ExpandableLayout ell = ViewBindings.findChildViewById(rootView, id);
      if (ell == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.layButtonsPanel;
      LinearLayout layButtonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layButtonsPanel == null) {
        break missingId;
      }

      id = R.id.rv;
      // Typed by the lookup's generic return; if a view with this id exists but is a different
      // class, the assignment fails with a ClassCastException rather than taking the missing-view
      // path.
      SCUINonScrollableRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.saveToGallery;
      SwitchCompat saveToGallery = ViewBindings.findChildViewById(rootView, id);
      if (saveToGallery == null) {
        break missingId;
      }

      id = R.id.sbMark;
      SwitchCompat sbMark = ViewBindings.findChildViewById(rootView, id);
      if (sbMark == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // rootView and coordinator go in as the same object, so getRoot and the coordinator field
      // always agree.
      return new FragmentBaseAddNoteBinding((CoordinatorLayout) rootView, btnAdd, btnCamera,
          btnCancel, btnDone, btnGallery, btnVideo, coordinator, ell, etDescription,
          layButtonsPanel, rv, saveToGallery, sbMark, scroll);
    }
    // Reached only through a break; the id's resource name is added to the message so a layout
    // that has dropped or renamed a view is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
