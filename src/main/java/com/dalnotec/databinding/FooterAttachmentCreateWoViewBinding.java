/*
 * Holds typed references to the views of the footer_attachment_create_wo_view layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * looks up nine required children by id in a fixed order and, if any is missing, throws naming the
 * first absent id. Name, phone and description each come as an input field plus its surrounding
 * TextInputLayout, and two RecyclerViews sit alongside a required-photo text.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FooterAttachmentCreateWoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * The Layout fields wrap the matching edit fields. bind checks both members of each pair
   * separately, so a layout lacking either one is rejected.
   */
  @NonNull
  public final TextInputLayout etDescriptionLayout;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout etNameLayout;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  /**
   * bind does not set an adapter or layout manager on either RecyclerView, so the caller must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView lvGlobalFields;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final MaterialTextView tvRequiredPhoto;

  private FooterAttachmentCreateWoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etDescription, @NonNull TextInputLayout etDescriptionLayout,
      @NonNull TextInputEditText etName, @NonNull TextInputLayout etNameLayout,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout etPhoneLayout,
      @NonNull RecyclerView lvGlobalFields, @NonNull RecyclerView rvAttachments,
      @NonNull MaterialTextView tvRequiredPhoto) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etDescriptionLayout = etDescriptionLayout;
    this.etName = etName;
    this.etNameLayout = etNameLayout;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.lvGlobalFields = lvGlobalFields;
    this.rvAttachments = rvAttachments;
    this.tvRequiredPhoto = tvRequiredPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAttachmentCreateWoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FooterAttachmentCreateWoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LinearLayout root itself, which bind casts; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.footer_attachment_create_wo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the constructor call requires a LinearLayout root. A different root type throws
   * ClassCastException, but only after all nine lookups pass.
   */
  @NonNull
  public static FooterAttachmentCreateWoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etDescriptionLayout;
      TextInputLayout etDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNameLayout;
      TextInputLayout etNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etNameLayout == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneLayout;
      TextInputLayout etPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneLayout == null) {
        break missingId;
      }

      id = R.id.lvGlobalFields;
      RecyclerView lvGlobalFields = ViewBindings.findChildViewById(rootView, id);
      if (lvGlobalFields == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tvRequiredPhoto;
      MaterialTextView tvRequiredPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPhoto == null) {
        break missingId;
      }

      return new FooterAttachmentCreateWoViewBinding((LinearLayout) rootView, etDescription,
          etDescriptionLayout, etName, etNameLayout, etPhone, etPhoneLayout, lvGlobalFields,
          rvAttachments, tvRequiredPhoto);
    }
    // Runs only after a break, when id names the first child not found. For example, if
    // rv_attachments and tvRequiredPhoto are both absent, rv_attachments is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
