/*
 * Binds the note_section_list_item layout, whose only view is a MaterialTextView root. No ids are
 * looked up: the root serves as both rootView and tvTitle, so bind can fail only on a null root or
 * a root of the wrong type.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class NoteSectionListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  private NoteSectionListItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the text view comes back without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.note_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteSectionListItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with null fields, so this explicit check
    // keeps the non-null guarantee despite the unenforced annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object; a root of any other type throws ClassCastException
    // here.
    MaterialTextView tvTitle = (MaterialTextView) rootView;

    return new NoteSectionListItemBinding((MaterialTextView) rootView, tvTitle);
  }
}
