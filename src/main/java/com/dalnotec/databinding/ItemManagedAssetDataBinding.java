/*
 * Gives typed access to the views of the item_managed_asset_data layout so callers reach each
 * child without repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * called directly on a root inflated elsewhere. bind looks up eighteen child views in a fixed
 * order and builds the binding through the private constructor only when every one is found.
 * Otherwise it throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.dalnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalnotec.R;
import com.dalnotec.features.managedasset.view.AssetStatusView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps referring to
 * the same view objects for as long as it lives.
 */
public final class ItemManagedAssetDataBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView assetBrandLabel;

  @NonNull
  public final MaterialTextView assetBrandValueLabel;

  @NonNull
  public final MaterialTextView assetModelLabel;

  @NonNull
  public final MaterialTextView assetModelValueLabel;

  @NonNull
  public final MaterialTextView assetSerialLabel;

  @NonNull
  public final MaterialTextView assetSerialValueLabel;

  /**
   * Unlike the other labels, this one is typed as AssetStatusView. The view found under its id in
   * bind must be of that type, or the assignment there fails with ClassCastException.
   */
  @NonNull
  public final AssetStatusView assetStatusLabel;

  @NonNull
  public final MaterialTextView assetTagLabel;

  @NonNull
  public final MaterialTextView assetTagValueLabel;

  @NonNull
  public final MaterialTextView assetTypeLabel;

  @NonNull
  public final MaterialTextView assetTypeValueLabel;

  @NonNull
  public final MaterialTextView assetWarrantyLabel;

  @NonNull
  public final MaterialTextView assetWarrantyValueLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView tagIdLabel;

  @NonNull
  public final MaterialButton validateAction;

  /**
   * A ConstraintLayout Group is itself a view with an id, so bind finds it like any other child.
   * Changing its visibility changes the visibility of every view it references.
   */
  @NonNull
  public final Group validateGroup;

  @NonNull
  public final View viewForMargin;

  /**
   * Private, so instances come only from bind after all eighteen lookups have returned non-null
   * views. It only stores the references and does no checks of its own.
   */
  private ItemManagedAssetDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView assetBrandLabel, @NonNull MaterialTextView assetBrandValueLabel,
      @NonNull MaterialTextView assetModelLabel, @NonNull MaterialTextView assetModelValueLabel,
      @NonNull MaterialTextView assetSerialLabel, @NonNull MaterialTextView assetSerialValueLabel,
      @NonNull AssetStatusView assetStatusLabel, @NonNull MaterialTextView assetTagLabel,
      @NonNull MaterialTextView assetTagValueLabel, @NonNull MaterialTextView assetTypeLabel,
      @NonNull MaterialTextView assetTypeValueLabel, @NonNull MaterialTextView assetWarrantyLabel,
      @NonNull MaterialTextView assetWarrantyValueLabel, @NonNull View divider,
      @NonNull MaterialTextView tagIdLabel, @NonNull MaterialButton validateAction,
      @NonNull Group validateGroup, @NonNull View viewForMargin) {
    this.rootView = rootView;
    this.assetBrandLabel = assetBrandLabel;
    this.assetBrandValueLabel = assetBrandValueLabel;
    this.assetModelLabel = assetModelLabel;
    this.assetModelValueLabel = assetModelValueLabel;
    this.assetSerialLabel = assetSerialLabel;
    this.assetSerialValueLabel = assetSerialValueLabel;
    this.assetStatusLabel = assetStatusLabel;
    this.assetTagLabel = assetTagLabel;
    this.assetTagValueLabel = assetTagValueLabel;
    this.assetTypeLabel = assetTypeLabel;
    this.assetTypeValueLabel = assetTypeValueLabel;
    this.assetWarrantyLabel = assetWarrantyLabel;
    this.assetWarrantyValueLabel = assetWarrantyValueLabel;
    this.divider = divider;
    this.tagIdLabel = tagIdLabel;
    this.validateAction = validateAction;
    this.validateGroup = validateGroup;
    this.viewForMargin = viewForMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_
   * attributes on the layout's root element are ignored and the view is attached nowhere.
   */
  @NonNull
  public static ItemManagedAssetDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagedAssetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params suited to
    // parent. The return value stays the inflated root. With attachToRoot true the inflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_managed_asset_data, parent, false);
    // Attachment is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, only lookups under rootView. A view tree that does not match the layout
   * ends in NullPointerException for a missing id or ClassCastException for a wrong view type.
   */
  @NonNull
  public static ItemManagedAssetDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below, with id still
    // holding the value that failed. Reaching the return inside the block means all lookups
    // succeeded.
    missingId: {
      id = R.id.assetBrandLabel;
      // The first lookup that returns null ends the chain, so later views are never searched and
      // only one id is reported. For example, if both divider and tagIdLabel were absent, the
      // message would name only divider, because its lookup comes first.
      MaterialTextView assetBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetBrandLabel == null) {
        break missingId;
      }

      id = R.id.assetBrandValueLabel;
      MaterialTextView assetBrandValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetBrandValueLabel == null) {
        break missingId;
      }

      id = R.id.assetModelLabel;
      MaterialTextView assetModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetModelLabel == null) {
        break missingId;
      }

      id = R.id.assetModelValueLabel;
      MaterialTextView assetModelValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetModelValueLabel == null) {
        break missingId;
      }

      id = R.id.assetSerialLabel;
      MaterialTextView assetSerialLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetSerialLabel == null) {
        break missingId;
      }

      id = R.id.assetSerialValueLabel;
      MaterialTextView assetSerialValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetSerialValueLabel == null) {
        break missingId;
      }

      id = R.id.assetStatusLabel;
      AssetStatusView assetStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetStatusLabel == null) {
        break missingId;
      }

      id = R.id.assetTagLabel;
      MaterialTextView assetTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTagLabel == null) {
        break missingId;
      }

      id = R.id.assetTagValueLabel;
      MaterialTextView assetTagValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTagValueLabel == null) {
        break missingId;
      }

      id = R.id.assetTypeLabel;
      MaterialTextView assetTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeLabel == null) {
        break missingId;
      }

      id = R.id.assetTypeValueLabel;
      MaterialTextView assetTypeValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeValueLabel == null) {
        break missingId;
      }

      id = R.id.assetWarrantyLabel;
      MaterialTextView assetWarrantyLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetWarrantyLabel == null) {
        break missingId;
      }

      id = R.id.assetWarrantyValueLabel;
      MaterialTextView assetWarrantyValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetWarrantyValueLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tagIdLabel;
      MaterialTextView tagIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagIdLabel == null) {
        break missingId;
      }

      id = R.id.validateAction;
      MaterialButton validateAction = ViewBindings.findChildViewById(rootView, id);
      if (validateAction == null) {
        break missingId;
      }

      id = R.id.validateGroup;
      Group validateGroup = ViewBindings.findChildViewById(rootView, id);
      if (validateGroup == null) {
        break missingId;
      }

      id = R.id.viewForMargin;
      View viewForMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewForMargin == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups. A root of another type
      // still has its children checked first and then fails with ClassCastException.
      return new ItemManagedAssetDataBinding((ConstraintLayout) rootView, assetBrandLabel,
          assetBrandValueLabel, assetModelLabel, assetModelValueLabel, assetSerialLabel,
          assetSerialValueLabel, assetStatusLabel, assetTagLabel, assetTagValueLabel,
          assetTypeLabel, assetTypeValueLabel, assetWarrantyLabel, assetWarrantyValueLabel, divider,
          tagIdLabel, validateAction, validateGroup, viewForMargin);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message shows the layout id as text rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
