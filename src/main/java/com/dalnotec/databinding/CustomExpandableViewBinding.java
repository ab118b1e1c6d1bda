/*
 * Binds the custom_expandable_view layout, whose views are inflated straight into a
 * caller-supplied parent that then serves as the binding's root, and exposes eleven of its
 * children as typed fields. inflate adds the layout's views to parent and calls bind on parent
 * itself, so getRoot returns that same container. bind looks up each child by id in a fixed order.
 * It either returns a binding with every field set or throws, naming the first id it could not
 * find. Unlike the other bindings here, its root is typed as plain View and bind casts nothing, so
 * any container type can host it.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;

public final class CustomExpandableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group amountGroup;

  @NonNull
  public final MaterialTextView amountLabel;

  @NonNull
  public final View amountRoot;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final Guideline barrierVertical;

  @NonNull
  public final MaterialButton buttonGlCode;

  @NonNull
  public final MaterialTextView currencyLabel;

  @NonNull
  public final ImageView iconDropDown;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final MaterialTextView rightLabel;

  @NonNull
  public final MaterialTextView titleLabel;

  private CustomExpandableViewBinding(@NonNull View rootView, @NonNull Group amountGroup,
      @NonNull MaterialTextView amountLabel, @NonNull View amountRoot,
      @NonNull Barrier barrierHorizontal, @NonNull Guideline barrierVertical,
      @NonNull MaterialButton buttonGlCode, @NonNull MaterialTextView currencyLabel,
      @NonNull ImageView iconDropDown, @NonNull LinearLayout layTitle,
      @NonNull MaterialTextView rightLabel, @NonNull MaterialTextView titleLabel) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.amountLabel = amountLabel;
    this.amountRoot = amountRoot;
    this.barrierHorizontal = barrierHorizontal;
    this.barrierVertical = barrierVertical;
    this.buttonGlCode = buttonGlCode;
    this.currencyLabel = currencyLabel;
    this.iconDropDown = iconDropDown;
    this.layTitle = layTitle;
    this.rightLabel = rightLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached to it and it becomes the root; a
    // null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null, so the views are
    // already in place and the return value is not needed; binding starts from parent, not from an
    // inflated root.
    inflater.inflate(R.layout.custom_expandable_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomExpandableViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id still in "id".
    int id;
    missingId: {
      id = R.id.amountGroup;
      // Group, Barrier and Guideline are ConstraintLayout helpers but are looked up like any other
      // view, so each must still carry its id in the layout or bind throws.
      Group amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      MaterialTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountRoot;
      View amountRoot = ViewBindings.findChildViewById(rootView, id);
      if (amountRoot == null) {
        break missingId;
      }

      id = R.id.barrierHorizontal;
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.barrierVertical;
      Guideline barrierVertical = ViewBindings.findChildViewById(rootView, id);
      if (barrierVertical == null) {
        break missingId;
      }

      id = R.id.buttonGlCode;
      MaterialButton buttonGlCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGlCode == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      MaterialTextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.iconDropDown;
      ImageView iconDropDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDropDown == null) {
        break missingId;
      }

      id = R.id.layTitle;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      MaterialTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      MaterialTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new CustomExpandableViewBinding(rootView, amountGroup, amountLabel, amountRoot,
          barrierHorizontal, barrierVertical, buttonGlCode, currencyLabel, iconDropDown, layTitle,
          rightLabel, titleLabel);
    }
    // With eleven lookups, only the earliest missing id is reported: if amountGroup and titleLabel
    // are both absent, only amountGroup appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
