/*
 * Collects the views of the fragment_site_audits_check_lists layout: two buttons, a text input
 * field and its TextInputLayout, an ExpandableLayout, a RecyclerView, a toolbar and a title text
 * view, all under a ConstraintLayout root. The inflate overloads create the tree from the layout
 * and pass it to bind; bind may also be called on an existing tree. bind checks all eight child
 * views in a fixed order and either returns a fully populated binding or throws naming the first
 * id it could not find.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

public final class FragmentSiteAuditsCheckListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * Looked up by its own id from rootView, independently of layEmail.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout layEmail;

  /**
   * A custom ExpandableLayout; bind only locates it by id and does not touch its state.
   */
  @NonNull
  public final ExpandableLayout laySendEmail;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind after every one of the eight views was found.
   */
  private FragmentSiteAuditsCheckListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton btnUpload,
      @NonNull TextInputEditText etEmail, @NonNull TextInputLayout layEmail,
      @NonNull ExpandableLayout laySendEmail, @NonNull RecyclerView rvAreas,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnUpload = btnUpload;
    this.etEmail = etEmail;
    this.layEmail = layEmail;
    this.laySendEmail = laySendEmail;
    this.rvAreas = rvAreas;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteAuditsCheckListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteAuditsCheckListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent; the attach step below is
    // done manually so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_site_audits_check_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteAuditsCheckListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.lay_email;
      TextInputLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      // The lookup is generic and its result is typed by the assignment, so a view with this id
      // but of another class fails here with ClassCastException rather than returning null.
      id = R.id.lay_send_email;
      ExpandableLayout laySendEmail = ViewBindings.findChildViewById(rootView, id);
      if (laySendEmail == null) {
        break missingId;
      }

      id = R.id.rv_areas;
      RecyclerView rvAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvAreas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSiteAuditsCheckListsBinding((ConstraintLayout) rootView, btnSend,
          btnUpload, etEmail, layEmail, laySendEmail, rvAreas, toolbar, tvTitle);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
