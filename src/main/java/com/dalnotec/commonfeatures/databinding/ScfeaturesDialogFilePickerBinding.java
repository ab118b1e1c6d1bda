/*
 * Binds the file picker dialog layout, whose root is itself a FileTypePickerWithImages. There are
 * no child views to look up, so bind only checks the root for null and casts it.
 */
package com.dalnotec.commonfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotec.commonfeatures.R;
import com.dalnotec.uikit.view.filepicker.FileTypePickerWithImages;

public final class ScfeaturesDialogFilePickerBinding implements ViewBinding {
  @NonNull
  private final FileTypePickerWithImages rootView;

  private ScfeaturesDialogFilePickerBinding(@NonNull FileTypePickerWithImages rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FileTypePickerWithImages getRoot() {
    return rootView;
  }

  @NonNull
  public static ScfeaturesDialogFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScfeaturesDialogFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; with attachToParent true the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.scfeatures_dialog_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScfeaturesDialogFilePickerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so this check rejects it
    // with the message "rootView". A root of any other type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScfeaturesDialogFilePickerBinding((FileTypePickerWithImages) rootView);
  }
}
