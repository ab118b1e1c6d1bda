/*
 * Binds interactive_troubleshooting_item_view, a RelativeLayout holding an EditText and three
 * MaterialTextViews. Both inflate overloads finish in bind. bind finds the four children by id in
 * order and throws on the first one missing. The resulting instance only holds the references.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class InteractiveTroubleshootingItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A framework EditText rather than a material text field, so this field exposes only the plain
   * EditText API.
   */
  @NonNull
  public final EditText editItemField;

  @NonNull
  public final MaterialTextView errorItem;

  @NonNull
  public final MaterialTextView nameItemList;

  @NonNull
  public final MaterialTextView textItemField;

  private InteractiveTroubleshootingItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editItemField, @NonNull MaterialTextView errorItem,
      @NonNull MaterialTextView nameItemList, @NonNull MaterialTextView textItemField) {
    this.rootView = rootView;
    this.editItemField = editItemField;
    this.errorItem = errorItem;
    this.nameItemList = nameItemList;
    this.textItemField = textItemField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveTroubleshootingItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout size is not applied until the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveTroubleshootingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.interactive_troubleshooting_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveTroubleshootingItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so the error path can name whichever one
    // failed.
    missingId: {
      id = R.id.edit_item_field;
      EditText editItemField = ViewBindings.findChildViewById(rootView, id);
      if (editItemField == null) {
        break missingId;
      }

      id = R.id.error_item;
      MaterialTextView errorItem = ViewBindings.findChildViewById(rootView, id);
      if (errorItem == null) {
        break missingId;
      }

      id = R.id.name_item_list;
      MaterialTextView nameItemList = ViewBindings.findChildViewById(rootView, id);
      if (nameItemList == null) {
        break missingId;
      }

      id = R.id.text_item_field;
      MaterialTextView textItemField = ViewBindings.findChildViewById(rootView, id);
      if (textItemField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new InteractiveTroubleshootingItemViewBinding((RelativeLayout) rootView, editItemField,
          errorItem, nameItemList, textItemField);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
