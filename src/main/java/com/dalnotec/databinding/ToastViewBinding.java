/*
 * Binds a merge layout: inflate puts the icon and message straight into the given parent, and the
 * parent itself becomes the binding root. Both views are then found by id below that parent, or
 * bind throws naming the first absent one.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

/**
 * Binds toast_view: the toast: an icon and a message, merged into ToastView.
 */
public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView messageView;

  private ToastViewBinding(@NonNull View rootView, @NonNull ImageView imageView, @NonNull MaterialTextView messageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so null is rejected here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toast_view, parent);
    // The two-argument inflate attaches to parent, so the views become parent's children and
    // parent is what bind receives.
    return bind(parent);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageView;
      MaterialTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast.
      return new ToastViewBinding(rootView, imageView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
