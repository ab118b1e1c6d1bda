/*
 * Holds typed references to a text-selection view: a value label, plus a description field inside
 * its input layout. inflate adds the layout into the caller's parent and binds against that
 * parent. bind looks up the three children by id and either returns a full holder or throws,
 * naming the first id that is missing.
 */
package com.dalnotec.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.uikit.R;

public final class ScuikitViewSelectTextBinding implements ViewBinding {
  /**
   * When the holder is built through inflate, this is the parent passed in, so getRoot returns the
   * caller's container rather than a fresh view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText selectTextDescription;

  @NonNull
  public final TextInputLayout selectTextDescriptionLayout;

  @NonNull
  public final MaterialTextView selectTextValue;

  private ScuikitViewSelectTextBinding(@NonNull View rootView,
      @NonNull TextInputEditText selectTextDescription,
      @NonNull TextInputLayout selectTextDescriptionLayout,
      @NonNull MaterialTextView selectTextValue) {
    this.rootView = rootView;
    this.selectTextDescription = selectTextDescription;
    this.selectTextDescriptionLayout = selectTextDescriptionLayout;
    this.selectTextValue = selectTextValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScuikitViewSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check fails with a message naming the argument before inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent, so bind
    // searches parent for the new children.
    inflater.inflate(R.layout.scuikit_view_select_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ScuikitViewSelectTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // If selectTextDescription is found but selectTextDescriptionLayout is not, the break leaves
    // id set to R.id.selectTextDescriptionLayout, and that name goes into the exception.
    // selectTextValue is then never looked up.
    missingId: {
      id = R.id.selectTextDescription;
      TextInputEditText selectTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectTextDescription == null) {
        break missingId;
      }

      id = R.id.selectTextDescriptionLayout;
      TextInputLayout selectTextDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTextDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.selectTextValue;
      MaterialTextView selectTextValue = ViewBindings.findChildViewById(rootView, id);
      if (selectTextValue == null) {
        break missingId;
      }

      return new ScuikitViewSelectTextBinding(rootView, selectTextDescription,
          selectTextDescriptionLayout, selectTextValue);
    }
    // getResourceName converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
