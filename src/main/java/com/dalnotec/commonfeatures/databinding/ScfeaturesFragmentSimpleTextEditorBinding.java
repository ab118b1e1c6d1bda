/*
 * Binds the scfeatures_fragment_simple_text_editor layout's apply button, text input, message text
 * and title text to non-null fields under a ConstraintLayout root. bind finds the four IDs in
 * order and throws on the first missing one. Both inflate overloads end by calling bind.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.commonfeatures.R;

public final class ScfeaturesFragmentSimpleTextEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Any EditText subclass under et_text satisfies this field; a view of another class fails the
   * cast in bind.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  private ScfeaturesFragmentSimpleTextEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull EditText etText, @NonNull TextView tvMessage,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etText = etText;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesFragmentSimpleTextEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesFragmentSimpleTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scfeatures_fragment_simple_text_editor, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesFragmentSimpleTextEditorBinding bind(@NonNull View rootView) {
    int id;
    // With btn_apply present and et_text missing, the break leaves id at R.id.et_text, and the
    // throw below names it.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ScfeaturesFragmentSimpleTextEditorBinding((ConstraintLayout) rootView, btnApply,
          etText, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any returned binding has all four fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
