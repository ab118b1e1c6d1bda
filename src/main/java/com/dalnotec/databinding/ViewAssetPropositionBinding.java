/*
 * Inflates a layout of five text labels directly into a caller-supplied parent and holds typed
 * references to those labels. inflate adds the layout's views to the parent and then calls bind on
 * that parent, so the parent becomes the root that getRoot returns. bind looks up each label by id
 * in a fixed order. It either builds the object or throws for the first label it cannot find.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class ViewAssetPropositionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView brandLabel;

  @NonNull
  public final MaterialTextView serialNumberLabel;

  @NonNull
  public final MaterialTextView tagIdLabel;

  @NonNull
  public final MaterialTextView titleLabel;

  @NonNull
  public final MaterialTextView typeLabel;

  private ViewAssetPropositionBinding(@NonNull View rootView, @NonNull MaterialTextView brandLabel,
      @NonNull MaterialTextView serialNumberLabel, @NonNull MaterialTextView tagIdLabel,
      @NonNull MaterialTextView titleLabel, @NonNull MaterialTextView typeLabel) {
    this.rootView = rootView;
    this.brandLabel = brandLabel;
    this.serialNumberLabel = serialNumberLabel;
    this.tagIdLabel = tagIdLabel;
    this.titleLabel = titleLabel;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetPropositionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here by argument
    // name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // bind is called on parent.
    inflater.inflate(R.layout.view_asset_proposition, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAssetPropositionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so
    // later labels are never checked.
    missingId: {
      id = R.id.brandLabel;
      MaterialTextView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.serialNumberLabel;
      MaterialTextView serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      id = R.id.tagIdLabel;
      MaterialTextView tagIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagIdLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      MaterialTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      return new ViewAssetPropositionBinding(rootView, brandLabel, serialNumberLabel, tagIdLabel,
          titleLabel, typeLabel);
    }
    // If brandLabel and serialNumberLabel are found but tagIdLabel is not, id is R.id.tagIdLabel
    // here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
