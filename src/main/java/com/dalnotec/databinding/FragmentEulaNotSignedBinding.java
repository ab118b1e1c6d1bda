/*
 * Holds typed references to the fragment_eula_not_signed layout: a title and label, a logo image
 * with its caption, and a logout button under a ConstraintLayout root. Both inflate overloads end
 * in bind, which fetches the five views by id. It builds the binding only if all are present, and
 * otherwise throws a NullPointerException that names the missing id.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class FragmentEulaNotSignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView eulaNotSignedLabel;

  @NonNull
  public final MaterialTextView eulaNotSignedTitle;

  /**
   * Typed as AppCompatImageView here, while the same R.id.logoImage in fragment_eula_agreement
   * binds as a plain ImageView; the id is shared but each layout decides the class.
   */
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MaterialTextView logoLabel;

  @NonNull
  public final MaterialButton logoutAction;

  private FragmentEulaNotSignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView eulaNotSignedLabel, @NonNull MaterialTextView eulaNotSignedTitle,
      @NonNull AppCompatImageView logoImage, @NonNull MaterialTextView logoLabel,
      @NonNull MaterialButton logoutAction) {
    this.rootView = rootView;
    this.eulaNotSignedLabel = eulaNotSignedLabel;
    this.eulaNotSignedTitle = eulaNotSignedTitle;
    this.logoImage = logoImage;
    this.logoLabel = logoLabel;
    this.logoutAction = logoutAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEulaNotSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: with no parent, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEulaNotSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_eula_not_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEulaNotSignedBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Lookups go eulaNotSignedLabel, eulaNotSignedTitle, logoImage, logoLabel, logoutAction; the
    // first null breaks out, so only one missing view is reported per call.
    missingId: {
      id = R.id.eulaNotSignedLabel;
      MaterialTextView eulaNotSignedLabel = ViewBindings.findChildViewById(rootView, id);
      if (eulaNotSignedLabel == null) {
        break missingId;
      }

      id = R.id.eulaNotSignedTitle;
      MaterialTextView eulaNotSignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (eulaNotSignedTitle == null) {
        break missingId;
      }

      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logoLabel;
      MaterialTextView logoLabel = ViewBindings.findChildViewById(rootView, id);
      if (logoLabel == null) {
        break missingId;
      }

      id = R.id.logoutAction;
      MaterialButton logoutAction = ViewBindings.findChildViewById(rootView, id);
      if (logoutAction == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; passing a root of another view type throws
      // ClassCastException.
      return new FragmentEulaNotSignedBinding((ConstraintLayout) rootView, eulaNotSignedLabel,
          eulaNotSignedTitle, logoImage, logoLabel, logoutAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
