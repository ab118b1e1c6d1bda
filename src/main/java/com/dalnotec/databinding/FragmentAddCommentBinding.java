/*
 * Wraps the add and edit comment screen layout, exposing its toolbar, comment input, switch,
 * attachment list, file picker and action buttons as typed fields. bind looks up all ten children
 * in layout order and throws naming the first missing one. On success it hands them to the
 * constructor in its own parameter order. The root is a CoordinatorLayout, unlike the LinearLayout
 * roots of the other bindings here.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnotec.uikit.view.filepicker.FileTypePickerWithImages;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.dalnotec.R;

/**
 * Binds fragment_add_comment: the add/edit comment screen.
 */
public final class FragmentAddCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addAttachmentAction;

  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final TextInputEditText commentTextInputInput;

  @NonNull
  public final MaterialButton deleteAction;

  @NonNull
  public final MaterialButton doneAction;

  @NonNull
  public final FileTypePickerWithImages fileChooserRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial switchAction;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow field-name order, not the order bind finds the views in. A new view has to
   * be placed in both the field list and this argument list.
   */
  private FragmentAddCommentBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton addAttachmentAction, @NonNull RecyclerView attachmentsList, @NonNull MaterialButton cancelAction, @NonNull TextInputEditText commentTextInputInput, @NonNull MaterialButton deleteAction, @NonNull MaterialButton doneAction, @NonNull FileTypePickerWithImages fileChooserRoot, @NonNull NestedScrollView scrollView, @NonNull SwitchMaterial switchAction, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addAttachmentAction = addAttachmentAction;
    this.attachmentsList = attachmentsList;
    this.cancelAction = cancelAction;
    this.commentTextInputInput = commentTextInputInput;
    this.deleteAction = deleteAction;
    this.doneAction = doneAction;
    this.fileChooserRoot = fileChooserRoot;
    this.scrollView = scrollView;
    this.switchAction = switchAction;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_add_comment, parent, false);
    // Attaching is done by hand here, after inflation, only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, scrollView, commentTextInputInput, switchAction, attachmentsList,
    // addAttachmentAction, fileChooserRoot, cancelAction, deleteAction, doneAction. With toolbar
    // and doneAction both absent, the message names toolbar.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.commentTextInputInput;
      TextInputEditText commentTextInputInput = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInputInput == null) {
        break missingId;
      }

      id = R.id.switchAction;
      SwitchMaterial switchAction = ViewBindings.findChildViewById(rootView, id);
      if (switchAction == null) {
        break missingId;
      }

      id = R.id.attachmentsList;
      RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.addAttachmentAction;
      MaterialButton addAttachmentAction = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentAction == null) {
        break missingId;
      }

      id = R.id.fileChooserRoot;
      // findChildViewById returns the found view as the declared type. A view with this id that is
      // not a FileTypePickerWithImages throws ClassCastException, not the missing-view exception.
      FileTypePickerWithImages fileChooserRoot = ViewBindings.findChildViewById(rootView, id);
      if (fileChooserRoot == null) {
        break missingId;
      }

      id = R.id.cancelAction;
      MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.deleteAction;
      MaterialButton deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.doneAction;
      MaterialButton doneAction = ViewBindings.findChildViewById(rootView, id);
      if (doneAction == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a CoordinatorLayout, or the
      // cast throws.
      return new FragmentAddCommentBinding((CoordinatorLayout) rootView, addAttachmentAction, attachmentsList, cancelAction, commentTextInputInput, deleteAction, doneAction, fileChooserRoot, scrollView, switchAction, toolbar);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
