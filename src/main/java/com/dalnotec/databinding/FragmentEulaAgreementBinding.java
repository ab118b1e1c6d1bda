/*
 * Binds the fragment_eula_agreement layout, rooted in a ConstraintLayout, to typed fields for a
 * label, accept and cancel buttons, a SCUISelectableCheckedTextView, an image and a caption. Both
 * inflate overloads route to bind, which checks six ids in turn and throws with the resource name
 * of the first one not found. Otherwise the private constructor stores every view in a final
 * field.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.scui.custom.SCUISelectableCheckedTextView;

public final class FragmentEulaAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView agreementLable;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final SCUISelectableCheckedTextView conditionsCheckBox;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialTextView textLogoImage;

  private FragmentEulaAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView agreementLable, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnCancel,
      @NonNull SCUISelectableCheckedTextView conditionsCheckBox, @NonNull ImageView logoImage,
      @NonNull MaterialTextView textLogoImage) {
    this.rootView = rootView;
    this.agreementLable = agreementLable;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.conditionsCheckBox = conditionsCheckBox;
    this.logoImage = logoImage;
    this.textLogoImage = textLogoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEulaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEulaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching turned off so bind always receives this layout's own root; if the
    // inflater attached it, it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_eula_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEulaAgreementBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // Each null result breaks here with id left at the failing lookup; for example, with logoImage
    // absent, four lookups succeed and the fifth reports logoImage.
    missingId: {
      id = R.id.agreementLable;
      MaterialTextView agreementLable = ViewBindings.findChildViewById(rootView, id);
      if (agreementLable == null) {
        break missingId;
      }

      // These ids use snake_case (btn_accept, btn_cancel) while the fields are camelCase, so
      // searching the layout for btnAccept finds nothing.
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.conditionsCheckBox;
      SCUISelectableCheckedTextView conditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (conditionsCheckBox == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.textLogoImage;
      MaterialTextView textLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (textLogoImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws; the found views are passed in the
      // same order the constructor declares them.
      return new FragmentEulaAgreementBinding((ConstraintLayout) rootView, agreementLable, btnAccept,
          btnCancel, conditionsCheckBox, logoImage, textLogoImage);
    }
    // getResourceName turns the int id back into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
